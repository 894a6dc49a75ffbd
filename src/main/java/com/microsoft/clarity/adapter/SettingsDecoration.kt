/*
 * An ItemDecoration that reserves a gap under rows and paints the divider drawable into it before
 * the rows themselves are drawn.
 */
package com.microsoft.clarity.adapter

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the divider drawable under each settings row but the last.
 */
class SettingsDecoration(private val divider: Drawable) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Every row gets the gap, the last one included. coerceAtLeast(0) turns a drawable with no
        // intrinsic height (-1) into no gap.
        outRect.bottom = divider.intrinsicHeight.coerceAtLeast(0)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Only the attached children are walked, and the last one is skipped, so with 0 or 1 child
        // nothing is drawn.
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            val top = child.bottom
            divider.setBounds(parent.paddingLeft, top, parent.width - parent.paddingRight, top + divider.intrinsicHeight.coerceAtLeast(0))
            divider.draw(canvas)
        }
    }
}
