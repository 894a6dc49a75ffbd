// Stand-in for part of the app's vendored card-stack library (com.cyreza.cardsstackview), of which
// the tree holds only Duration.java and no registry serves a copy: the layout manager of the stack.
// It lays out the top cards one on another and swipes the top card away when asked (by call only:
// no drag, which the app's only stack turns off with SwipeableMethod.Automatic).
package com.cyreza.cardsstackview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows the adapter's items from topPosition on as a stack, the top card drawn last, each card
 * below a little smaller. swipe() moves the top card out and tells the listener that it left,
 * that it was swiped (topPosition already on the next card) and which card came on top.
 */
class CardStackLayoutManager(
    @Suppress("unused") private val context: Context,
) : RecyclerView.LayoutManager() {

    private val setting = CardStackSetting()

    /** The adapter position of the top card; the item count once every card was swiped. */
    var topPosition: Int = 0
        private set

    var onCardSwipeListener: CardStackListener? = null

    private var appearedPosition = RecyclerView.NO_POSITION
    private var swiping = false

    fun setDirections(directions: List<Direction>) {
        setting.directions = directions
    }

    fun setSwipeableMethod(method: SwipeableMethod) {
        setting.swipeableMethod = method
    }

    fun setCanScrollVertical(canScrollVertical: Boolean) {
        setting.canScrollVertical = canScrollVertical
    }

    fun setCanScrollHorizontal(canScrollHorizontal: Boolean) {
        setting.canScrollHorizontal = canScrollHorizontal
    }

    fun setVisibleCount(count: Int) {
        setting.visibleCount = count
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT)

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        if (state.itemCount == 0 || topPosition >= state.itemCount) {
            if (topPosition > state.itemCount) topPosition = state.itemCount
            return
        }
        val last = minOf(topPosition + setting.visibleCount, state.itemCount) - 1
        // From the bottom card up, so the top card is drawn over the others.
        for (position in last downTo topPosition) {
            val view = recycler.getViewForPosition(position)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            layoutDecoratedWithMargins(view, paddingLeft, paddingTop, width - paddingRight, height - paddingBottom)
            val depth = position - topPosition
            val scale = Math.pow(setting.scaleInterval.toDouble(), depth.toDouble()).toFloat()
            view.translationX = 0f
            view.rotation = 0f
            view.scaleX = scale
            view.scaleY = scale
        }
        if (appearedPosition != topPosition) {
            appearedPosition = topPosition
            onCardSwipeListener?.onCardAppeared(topView(), topPosition)
        }
    }

    override fun onAdapterChanged(oldAdapter: RecyclerView.Adapter<*>?, newAdapter: RecyclerView.Adapter<*>?) {
        topPosition = 0
        appearedPosition = RecyclerView.NO_POSITION
        removeAllViews()
    }

    override fun canScrollHorizontally(): Boolean =
        setting.canScrollHorizontal && setting.swipeableMethod.canSwipeManually &&
            (Direction.Left in setting.directions || Direction.Right in setting.directions)

    override fun canScrollVertically(): Boolean =
        setting.canScrollVertical && setting.swipeableMethod.canSwipeManually &&
            (Direction.Top in setting.directions || Direction.Bottom in setting.directions)

    /** The view of the top card, if it is laid out. */
    fun topView(): View? = findViewByPosition(topPosition)

    /**
     * Moves the top card out in the first allowed direction, then goes on to the next card. Does
     * nothing while a swipe runs, past the last card, or when the settings forbid a swipe by call.
     */
    fun swipe() {
        if (swiping || !setting.swipeableMethod.canSwipeAutomatically) return
        val direction = setting.directions.firstOrNull() ?: return
        val view = topView() ?: return
        val position = topPosition
        swiping = true
        val distanceX = when (direction) {
            Direction.Left -> -width.toFloat()
            Direction.Right -> width.toFloat()
            else -> 0f
        }
        val distanceY = when (direction) {
            Direction.Top -> -height.toFloat()
            Direction.Bottom -> height.toFloat()
            else -> 0f
        }
        view.animate()
            .translationX(distanceX * 1.5f)
            .translationY(distanceY * 1.5f)
            .rotation(if (direction == Direction.Left) -20f else if (direction == Direction.Right) 20f else 0f)
            .setDuration(setting.swipeDuration.millis.toLong())
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    view.animate().setListener(null)
                    view.translationY = 0f
                    swiping = false
                    onCardSwipeListener?.onCardDisappeared(view, position)
                    topPosition = position + 1
                    onCardSwipeListener?.onCardSwiped(direction)
                    requestLayout()
                }
            })
            .start()
    }
}
