package com.microsoft.clarity.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Gaps of a grid with spanCount columns: spanSpacing between columns, verticalSpacing between
 * rows, horizontalPadding at the outer edges, verticalPadding above the first and below the last
 * row, plus firstRowExtraTopPadding above the first row.
 */
class SpacingItemDecoration(
    private val spanCount: Int,
    private val spanSpacing: Int,
    private val verticalSpacing: Int = 0,
    private val horizontalPadding: Int = 0,
    private val verticalPadding: Int = 0,
    private val firstRowExtraTopPadding: Int = 0,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view without an adapter position keeps the offsets it was given.
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        val itemCount = parent.adapter?.itemCount ?: 0
        // Example: 10 items and 3 columns give lastRow = 9 / 3 = 3, so only item 9 gets the bottom
        // padding.
        val lastRow = (itemCount - 1) / spanCount
        val row = position / spanCount

        // Inner edges take half of spanSpacing each, so two neighbours add up to the full gap.
        outRect.left = if (column == 0) horizontalPadding else spanSpacing / 2
        // With one column, an item is both first and last, so both sides get horizontalPadding.
        outRect.right = if (column == spanCount - 1) horizontalPadding else spanSpacing / 2
        outRect.top = if (row == 0) verticalPadding + firstRowExtraTopPadding else verticalSpacing
        outRect.bottom = if (row == lastRow) verticalPadding else 0
    }
}
