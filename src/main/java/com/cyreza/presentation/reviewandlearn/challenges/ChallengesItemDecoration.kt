package com.cyreza.presentation.reviewandlearn.challenges

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cyreza.android.stg.R

/**
 * Space between the challenge cards: every card but the first keeps a gap at its start.
 */
class ChallengesItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val space = context.resources.getDimensionPixelSize(R.dimen.margin_8)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The gap goes on the left edge, which is the start only in a left-to-right layout.
        // Position 0 and a view with no adapter position (-1) get none.
        if (parent.getChildAdapterPosition(view) > 0) outRect.left = space
    }
}
