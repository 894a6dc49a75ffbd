package com.microsoft.clarity.yc

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cyreza.android.stg.R

/**
 * Spacing of the music lists (obfuscated name yc.a, the music screen's MusicCatalogItemDecoration):
 * rows are spaced apart.
 */
class a(context: Context) : RecyclerView.ItemDecoration() {

    /**
     * Read once, at construction; a change in resources needs a new decoration.
     */
    private val spacing = context.resources.getDimensionPixelSize(R.dimen.margin_16)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Every row, the last included, gets margin_16 below it, with no top or side space.
        outRect.bottom = spacing
    }
}
