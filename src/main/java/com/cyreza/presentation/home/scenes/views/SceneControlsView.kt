/*
 * Shows a backward and a forward seek button and reports each tap as a SubtitleSeekEvent through
 * the nullable subtitleSeekEvents callback. Each constructor inflates the same layout and attaches
 * the same two listeners, so a tap that arrives while the callback is null is dropped.
 * getButtonRects refills two reused Rect objects in place and returns the same list each time.
 */
package com.cyreza.presentation.home.scenes.views

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyreza.android.stg.R
import com.cyreza.presentation.home.scenes.SubtitleSeekEvent
import kotlinx.android.synthetic.main.scene_controls_view_layout.view.*

class SceneControlsView : ConstraintLayout {
    private var forwardButtonRect = Rect()
    private var backwardButtonRect = Rect()

    // The list holds the same Rect objects as the two fields, forward first, so writing into those
    // fields updates the list without rebuilding it.
    private var buttonRects = arrayListOf(forwardButtonRect, backwardButtonRect)

    var subtitleSeekEvents: ((subtitleSeekEvent: SubtitleSeekEvent) -> Unit)? = null

    constructor(context: Context) : super(context) {
        // The button lookups below find children of this view only after this inflation has added
        // them.
        inflate(getContext(), R.layout.scene_controls_view_layout, this)

        backwardButton.setOnClickListener {
            subtitleSeekEvents?.invoke(SubtitleSeekEvent.BACKWARD)
        }

        forwardButton.setOnClickListener {
            subtitleSeekEvents?.invoke(SubtitleSeekEvent.FORWARD)
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(getContext(), R.layout.scene_controls_view_layout, this)

        backwardButton.setOnClickListener {
            subtitleSeekEvents?.invoke(SubtitleSeekEvent.BACKWARD)
        }

        forwardButton.setOnClickListener {
            subtitleSeekEvents?.invoke(SubtitleSeekEvent.FORWARD)
        }
    }


    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        inflate(getContext(), R.layout.scene_controls_view_layout, this)

        backwardButton.setOnClickListener {
            subtitleSeekEvents?.invoke(SubtitleSeekEvent.BACKWARD)
        }

        forwardButton.setOnClickListener {
            subtitleSeekEvents?.invoke(SubtitleSeekEvent.FORWARD)
        }
    }

    // Fills each Rect with the visible part of its button in global window coordinates. A caller
    // that keeps an earlier result sees it change on the next call, since the same Rects are
    // rewritten.
    fun getButtonRects(): List<Rect> {
        backwardButton.getGlobalVisibleRect(backwardButtonRect)
        forwardButton.getGlobalVisibleRect(forwardButtonRect)
        return buttonRects
    }
}
