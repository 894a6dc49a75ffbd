/*
 * Shows a bottom-sheet rating prompt whose submit view stays disabled until the rating bar reports
 * a nonzero value. Submitting hides the prompt panel and shows a result panel, whose texts and
 * button handlers are chosen by the exact star value. The remind-later button and each
 * result-panel button report to the activity-scoped SharedViewModel and then call dismiss():
 * skipping calls showOverlay(), and continuing calls showFlag() or showSecondaryFlag() together
 * with showNavigation(). onDestroyView() calls hideOverlay() on teardown.
 */
package com.cyreza.presentation.home.reviewandlearn.rate

import android.os.Bundle
import android.view.View
import android.widget.RatingBar
import androidx.fragment.app.activityViewModels
import com.cyreza.android.stg.R
import com.cyreza.presentation.home.reviewandlearn.SharedViewModel
import com.microsoft.clarity.Jb.g
import com.microsoft.clarity.Ua.i3

class RateDialogFragment : g<i3>() {

    override fun S2(): Boolean = false
    override fun T2(): Boolean = false
    override fun getTheme(): Int = R.style.ThemeOverlay_App_BottomSheetDialog

    override fun Q2(): Int = R.layout.reith_bottom_sheet

    /**
     * Scoped to the host activity, so every call below reaches the same instance the activity and
     * its other fragments hold.
     */
    private val sharedViewModel: SharedViewModel by activityViewModels()

    override fun onDestroyView() {
        // Runs before super teardown, while the view model is still reachable through this
        // fragment.
        sharedViewModel.hideOverlay()
        super.onDestroyView()
    }

    /**
     * Submit starts disabled so it cannot be pressed before the rating bar reports a value.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (M2() as i3).C.B.isEnabled = false
        (M2() as i3).C.C.setOnRatingBarChangeListener { bar, rating, _ ->
            onRatingChanged(bar, rating)
        }

        (M2() as i3).C.A.setOnClickListener {
            onRemindLaterClicked()
        }

    }

    /**
     * A zero rating changes nothing, so an enabled button stays enabled; each nonzero change
     * installs a fresh click listener in place of the last one.
     */
    private fun onRatingChanged(bar: RatingBar, rating: Float) {
        if (rating != 0F) {
            (M2() as i3).C.B.isEnabled = true
            (M2() as i3).C.B.setOnClickListener {
                // The listener reads bar.rating at click time, so a later change to the bar is
                // what gets submitted, not the rating passed in here.
                onRatingSubmitClicked(bar)
            }
        }
    }

    private fun onRatingSubmitClicked(bar: RatingBar) {
        showRatingResult(bar.rating)
    }

    private fun onRemindLaterClicked() {
        sharedViewModel.showOverlay()
        dismiss()
    }

    private fun showRatingResult(rating: Float) {
        // Progress is stored as soon as the result shows; the 4- and 5-star rate handlers store
        // the same value again.
        sharedViewModel.setProgress(rating)
        (M2() as i3).C.root.visibility = View.GONE
        (M2() as i3).B.root.visibility = View.VISIBLE

        (M2() as i3).B.E.rating = rating

        // Float equality is exact, so half stars miss every branch: 3.5 or 2.5 land in else and
        // get the low-rating texts.
        when (rating) {
            3F -> {
                (M2() as i3).B.A.text = getString(R.string.negative_text)
                (M2() as i3).B.D.text = getString(R.string.negative_about)
                (M2() as i3).B.C.text = getString(R.string.send_feedback)
                (M2() as i3).B.B.text = getString(R.string.no_thanks)
                (M2() as i3).B.C.setOnClickListener {
                    onSendFeedbackHighRating()
                }
                (M2() as i3).B.B.setOnClickListener {
                    onSkipHighRating()
                }
            }
            // The 5 and 4 branches set no texts, so those panels keep whatever text the layout
            // already holds.
            5F -> {
                (M2() as i3).B.B.setOnClickListener {
                    onSkipFiveStars()
                }
                (M2() as i3).B.C.setOnClickListener {
                    onRateFiveStars(rating)
                }
            }
            4F -> {
                (M2() as i3).B.B.setOnClickListener {
                    onSkipFourStars()
                }
                (M2() as i3).B.C.setOnClickListener {
                    onRateFourStars(rating)
                }
            }
            else -> {
                (M2() as i3).B.A.text = getString(R.string.bad_raith_title)
                (M2() as i3).B.D.text = getString(R.string.bad_rate_body)
                (M2() as i3).B.C.text = getString(R.string.send_feedback)
                (M2() as i3).B.B.text = getString(R.string.no_thanks)
                (M2() as i3).B.C.setOnClickListener {
                    onSendFeedbackLowRating()
                }
                (M2() as i3).B.B.setOnClickListener {
                    onSkipLowRating()
                }
            }
        }
    }

    // ratings other than 3, 4 and 5
    private fun onSendFeedbackLowRating() {
        sharedViewModel.showFlag()

        sharedViewModel.showNavigation()

        dismiss()
    }

    // ratings other than 3, 4 and 5
    private fun onSkipLowRating() {
        sharedViewModel.showOverlay()

        dismiss()
    }

    //3
    private fun onSkipHighRating() {
        sharedViewModel.showOverlay()
        dismiss()
    }

    private fun onSendFeedbackHighRating() {
        sharedViewModel.showFlag()
        sharedViewModel.showNavigation()
        dismiss()
    }

    //5
    private fun onSkipFiveStars() {
        sharedViewModel.showOverlay()

        dismiss()
    }

    /**
     * Receives the rating captured in showRatingResult, not a fresh read from the bar.
     */
    private fun onRateFiveStars(rating: Float) {
        sharedViewModel.setProgress(rating)

        sharedViewModel.showSecondaryFlag()
        sharedViewModel.showNavigation()

        dismiss()
    }

    //4
    private fun onSkipFourStars() {
        sharedViewModel.showOverlay()

        dismiss()
    }

    private fun onRateFourStars(rating: Float) {
        sharedViewModel.setProgress(rating)

        sharedViewModel.showSecondaryFlag()
        sharedViewModel.showNavigation()

        dismiss()
    }
}
