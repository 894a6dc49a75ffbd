package com.cyreza.presentation.preferences.level_preferences

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cyreza.android.stg.R

/**
 * Space between the fluency rows: every row but the first keeps a gap above it.
 */
class LevelItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    /**
     * Read once when the decoration is built; a later change of resources is not picked up.
     */
    private val gap = context.resources.getDimensionPixelSize(R.dimen.margin_12)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Position 0 gets no gap, and neither does a view with no adapter position, since
        // NO_POSITION is -1.
        if (parent.getChildAdapterPosition(view) > 0) outRect.top = gap
    }
}
