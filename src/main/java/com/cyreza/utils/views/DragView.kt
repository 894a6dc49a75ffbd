/*
 * Lets a ConstraintLayout be dragged by touch inside its parent and snapped to the parent's edges
 * when released. onTouchEvent records the touch-down point, moves the view by the pointer's shift
 * on each move while keeping it inside the parent, and on release pins it to any edge within
 * snapMargin. The public l, t, r, b fields hold the bounds from the latest move and are what the
 * dragging listener receives on move, up and cancel. The snap flags and margin are read once from
 * styled attributes in the constructor.
 */
package com.cyreza.utils.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.microsoft.clarity.Pa.n

class DragView : ConstraintLayout {

    private var draggingListener: com.microsoft.clarity.re.b? = null
    /**
     * Touch-down position in the view's own coordinates; the view is re-laid out under the finger,
     * so a later event.x minus this is the shift still to apply.
     */
    private var touchStartX: Float = 0f
    private var touchStartY: Float = 0f

    /**
     * Stay 0 until the first ACTION_MOVE, so an up or cancel without a move reports a zero
     * rectangle.
     */
    var l = 0
    var t = 0
    var r = 0
    var b = 0

    /**
     * Pixels, used only when the margin attribute is absent.
     */
    private val defaultSnapMargin = 40
    private var snapMargin: Float = 0f

    private var snapToLeft = true
    private var snapToRight = true
    private var snapToTop = true
    private var snapToBottom = true


    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        loadAttributes(context, attrs)
        isFocusableInTouchMode = true
        isClickable = true
        isFocusable = true
    }

    private fun centerHorizontally() {
        val left = (parent as ViewGroup).width / 2 - width / 2
        layout(
            left,
            y.toInt(),
            (parent as ViewGroup).width / 2 + width / 2,
            y.toInt() + height
        )
    }

    private fun loadAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, n.b)

        snapToLeft = typedArray.getBoolean(2, true)
        snapToRight = typedArray.getBoolean(3, true)
        snapToTop = typedArray.getBoolean(4, true)
        snapToBottom = typedArray.getBoolean(1, true)
        snapMargin = typedArray.getDimension(
            0, defaultSnapMargin.toFloat()
        )

        // Every attribute read must come before recycle, which hands the TypedArray back.
        typedArray.recycle()
    }

    fun setDraggingListener(listener: com.microsoft.clarity.re.b?) {
        draggingListener = listener
    }


    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchStartX = event.x
                touchStartY = event.y

                draggingListener?.a()
                // The view is clickable, so the base handler claims the gesture and later MOVE and
                // UP events keep arriving.
                return super.onTouchEvent(event)
            }

            MotionEvent.ACTION_MOVE -> {
                // Example: left 100 and down at x 10; the finger reaches local x 25, giving deltaX
                // 15 and l 115.
                val deltaX = event.x - touchStartX
                val deltaY = event.y - touchStartY

                l = (left + deltaX).toInt()
                t = (top + deltaY).toInt()
                r = l + width
                b = t + height

                // With snapToLeft off, l may go below 0; the right-edge clamp is still applied in
                // that case.
                if (l <= 0 && snapToLeft) {
                    l = 0
                    r = width
                } else if (r > (parent as ViewGroup).width) {
                    r = (parent as ViewGroup).width
                    l = r - width
                }

                // Unlike the left edge, the top clamp ignores snapToTop; t of -8 becomes 0 and b
                // becomes height.
                if (t <= 0) {
                    t = 0
                    b = height
                } else if (b > (parent as ViewGroup).height) {
                    b = (parent as ViewGroup).height
                    t = b - height
                }

                draggingListener?.c(com.microsoft.clarity.re.a(l, t, r, b))

                layout(l, t, r, b)
            }

            MotionEvent.ACTION_UP -> {
                // Reports the last move's bounds, not the snapped ones applied below.
                draggingListener?.b(com.microsoft.clarity.re.a(l, t, r, b))

                // Example: margin 40, parent 1000, width 200; x 30 pins left, and x 780 pins right
                // since 980 is at least 960. Left is checked first.
                when {
                    // Within snapMargin of the left edge the view is pinned left when snapToLeft
                    // is set.
                    x <= snapMargin && snapToLeft -> {
                        layout(0, y.toInt(), width, y.toInt() + height)
                    }

                    x + width >= (parent as ViewGroup).width - snapMargin && snapToRight -> {
                        layout(
                            (parent as ViewGroup).width - width,
                            y.toInt(),
                            (parent as ViewGroup).width,
                            y.toInt() + height
                        )
                    }
                }

                when {
                    // snapToTop is tested inside the branch, so a view within the top margin is
                    // never bottom-snapped, even with snapToTop off.
                    y <= snapMargin -> {
                        if (snapToTop) {
                            // x here already reflects any horizontal snap, so a corner snap sets
                            // both axes.
                            layout(x.toInt(), 0, x.toInt() + width, height)
                        }
                    }

                    y + height >= (parent as ViewGroup).height - snapMargin && snapToBottom -> {
                        layout(
                            x.toInt(),
                            (parent as ViewGroup).height - height,
                            x.toInt() + width,
                            (parent as ViewGroup).height
                        )
                    }
                }
            }

            MotionEvent.ACTION_CANCEL -> {
                // Cancel reports the bounds but applies no snapping.
                draggingListener?.b(com.microsoft.clarity.re.a(l, t, r, b))
            }
        }

        // Every event is consumed, including unhandled actions.
        return true
    }

}
