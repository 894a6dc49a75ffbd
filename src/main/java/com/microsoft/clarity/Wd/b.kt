package com.microsoft.clarity.Wd

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cyreza.android.stg.R

/**
 * SearchResultsDecoration (obfuscated name Wd.b): the spacing of the search and filter results.
 * Rows are spaced apart, and the last one leaves room at the bottom for the back-to-top button
 * and, for a user without a subscription, the upgrade banner.
 */
class b(context: Context, isPremium: Boolean) : RecyclerView.ItemDecoration() {

    private val spacing = context.resources.getDimensionPixelSize(R.dimen.margin_8)
    /**
     * The larger space without a subscription keeps the upgrade banner from covering the last row.
     */
    private val bottomSpace = context.resources.getDimensionPixelSize(
        if (isPremium) R.dimen.margin_80 else R.dimen.margin_120
    )

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // The first row gets no top gap, so spacing appears only between rows.
        outRect.top = if (position == 0) 0 else spacing
        // Only the last adapter position gets bottomSpace. The NO_POSITION check matters because
        // with an itemCount of 0, itemCount - 1 is -1, which equals NO_POSITION.
        outRect.bottom = if (position != RecyclerView.NO_POSITION && position == state.itemCount - 1) bottomSpace else 0
    }
}
