package com.microsoft.clarity.le

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Gaps of a vertical list: margin at both sides of each item and itemSpacing below each item but
 * the last.
 */
class b(
    private val itemSpacing: Int,
    private val margin: Int,
) : RecyclerView.ItemDecoration() {

    /** Space below the last item (none unless given). */
    private var bottomMargin = 0

    /**
     * This constructor takes the margin first and the spacing second, the opposite of the primary
     * constructor. Both are Ints, so swapped arguments still compile.
     */
    constructor(startEndMargin: Int, itemSpacing: Int, bottomMargin: Int) : this(itemSpacing, startEndMargin) {
        this.bottomMargin = bottomMargin
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view with no adapter position, such as one being removed, gets no offsets.
        if (position == RecyclerView.NO_POSITION) return
        outRect.left = margin
        outRect.right = margin
        // With 5 items, position 4 gets bottomMargin and positions 0 to 3 get itemSpacing. With no
        // adapter, no position matches -1, so each item gets itemSpacing.
        outRect.bottom = if (position == (parent.adapter?.itemCount ?: 0) - 1) bottomMargin else itemSpacing
    }
}
