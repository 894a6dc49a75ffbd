package com.microsoft.clarity.xc

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cyreza.android.stg.R

/**
 * Spacing between the catalog rows. Without a subscription the last row also keeps room for the
 * freemium bar over the list's bottom.
 */
class c(context: Context, private val hasSubscription: Boolean) : RecyclerView.ItemDecoration() {

    private val spacing = context.resources.getDimensionPixelSize(R.dimen.spacing_S)

    private val freemiumSpacing = context.resources.getDimensionPixelSize(R.dimen.daily_challenge_banner_height)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The adapter position of the row being laid out, compared below with the last index.
        val position = parent.getChildAdapterPosition(view)
        // Every row gets spacing_S below it, the last row included.
        outRect.bottom = spacing
        // Only the last row gets more room. Example: with 10 rows, row 9 gets spacing_S plus the
        // banner height.
        if (!hasSubscription && position == state.itemCount - 1) {
            // Added to the spacing rather than replacing it, so the last row keeps both.
            outRect.bottom += freemiumSpacing
        }
    }
}
