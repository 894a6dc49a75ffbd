package com.cyreza.utils.recyclerview

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Vertical linear layout manager that tells its listener when a scroll shows the last item.
 */
class NotifyingLinearLayoutManager(context: Context?) : LinearLayoutManager(context) {

    /** Told when the list is scrolled to its last item. */
    interface OnScrollToEndListener {
        fun onScrollToEnd()
    }

    private var onScrollToEndListener: OnScrollToEndListener? = null

    fun setOnScrollToEndListener(listener: OnScrollToEndListener) {
        onScrollToEndListener = listener
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollVerticallyBy(dy, recycler, state)
        // Only downward scrolls count, and an empty list never reports an end. The listener fires
        // on every such scroll while the last item stays visible, not just once.
        if (dy > 0 && itemCount > 0 && findLastVisibleItemPosition() == itemCount - 1) {
            onScrollToEndListener?.onScrollToEnd()
        }
        return scrolled
    }
}
