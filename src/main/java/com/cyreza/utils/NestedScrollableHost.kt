/*
 * Wraps a single scrollable child placed inside a ViewPager2 and decides, per gesture, whether the
 * pager may intercept touches. On ACTION_DOWN it records the start point and blocks interception
 * by its parents. On ACTION_MOVE, once the drag passes touch slop, it releases the gesture to the
 * pager when the drag runs across the pager's axis or the child can't scroll that way, and keeps
 * blocking otherwise. It never consumes events itself and returns FrameLayout's own intercept
 * result.
 */
package com.cyreza.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.sign

/**
 * Lets a scrollable child decide whether the enclosing ViewPager2 may intercept touch events.
 */
class NestedScrollableHost : FrameLayout {

    private var touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var startX = 0f
    private var startY = 0f

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    /**
     * Walks up the parent chain, so the pager need not be the direct parent; null when there is
     * none, which turns the handling off.
     */
    private val parentViewPager: ViewPager2?
        get() {
            var v: View? = parent as? View
            while (v != null && v !is ViewPager2) v = v.parent as? View
            return v as? ViewPager2
        }

    private val child: View? get() = if (childCount > 0) getChildAt(0) else null

    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // Negated because a positive finger delta (dragging right or down) reveals earlier
        // content: delta 12f gives direction -1.
        val dir = -delta.sign.toInt()
        return when (orientation) {
            // 0 and 1 are ViewPager2.ORIENTATION_HORIZONTAL and ORIENTATION_VERTICAL.
            0 -> child?.canScrollHorizontally(dir) ?: false
            1 -> child?.canScrollVertically(dir) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    private fun handleInterceptTouchEvent(ev: MotionEvent) {
        val orientation = parentViewPager?.orientation ?: return

        when {
            // A child that can scroll neither way has nothing to keep, so the pager gets touches
            // as usual.
            !canChildScroll(orientation, -1f)
                    && !canChildScroll(orientation, 1f)
            -> return
            ev.action == MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
                // Claims the gesture at once, so the pager can't intercept before the drag
                // direction is known.
                parent.requestDisallowInterceptTouchEvent(true)
            }
            ev.action == MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - startX
                val dy = ev.y - startY
                val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL
                // Halves movement along the pager's axis: with a horizontal pager, dx 40 and dy 25
                // scale to 20 and 25, so the drag counts as vertical.
                val scaledDx = abs(dx) * if (isVpHorizontal) 0.5f else 1f
                val scaledDy = abs(dy) * if (isVpHorizontal) 1f else 0.5f
                when {
                    scaledDx > touchSlop || scaledDy > touchSlop ->

                        if (isVpHorizontal == (scaledDy > scaledDx)) {
                            parent.requestDisallowInterceptTouchEvent(false)
                        } else {
                            // Along the pager's axis, the child keeps the gesture only while it
                            // can still scroll in the finger's direction.
                            if (canChildScroll(orientation, if (isVpHorizontal) dx else dy)) {
                                parent.requestDisallowInterceptTouchEvent(true)
                            } else {
                                parent.requestDisallowInterceptTouchEvent(false)
                            }
                        }
                }
            }

        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleInterceptTouchEvent(e)
        return super.onInterceptTouchEvent(e)
    }
}
