/*
 * Sets a WordPopupView's horizontal position after layout: analyticsTracker.a computes a start
 * margin from the context, the view and the view model's popup position. That margin is written
 * into the ConstraintLayout params before N.r receives the view.
 */
package com.cyreza.presentation.home.player

import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyreza.presentation.home.scenes.views.WordPopupView
import com.microsoft.clarity.ke.N

// Places the word popup once it has been measured, then shows it.
class WordPopupLayoutListener(private val view: View, private val fragment: PlayerFragment) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Passes where either measured dimension is zero are skipped and the listener stays
        // registered, so the margin is only computed from a real size.
        if (view.measuredWidth > 0 && view.measuredHeight > 0) {
            // Unregistering first limits the body to one run, since assigning layoutParams below
            // triggers another layout pass.
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            val popupView = view as WordPopupView
            val startMargin = fragment.analyticsTracker.a(
                fragment.requireContext(),
                popupView,
                fragment.viewModel.getWordsPopupPosition(),
            )
            val params = popupView.layoutParams as ConstraintLayout.LayoutParams
            // If a returns a fractional value, toInt drops the fraction, so 12.7 becomes a 12 px
            // margin.
            params.marginStart = startMargin.toInt()
            popupView.layoutParams = params
            N.r(popupView)
        }
    }
}
