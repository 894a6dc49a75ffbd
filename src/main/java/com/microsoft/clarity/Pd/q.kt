/*
 * Adds a gap under every row of a RecyclerView, the margin_8 dimension as whole pixels, read once
 * when the decoration is built.
 */
package com.microsoft.clarity.Pd

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cyreza.android.stg.R

/**
 * Space under each word of a vocabulary list.
 */
class q(context: Context) : RecyclerView.ItemDecoration() {

    private val space = context.resources.getDimensionPixelSize(R.dimen.margin_8)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Only the bottom is set, so the last row gets the gap too.
        outRect.bottom = space
    }
}
