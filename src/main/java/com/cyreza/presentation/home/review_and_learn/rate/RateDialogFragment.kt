/*
 * Shows a bottom-sheet rating prompt whose submit button stays disabled until a non-zero rating is
 * chosen. Submitting calls applyRating, which swaps the rating layout for a follow-up step and
 * wires its two buttons according to the rating. A rating of 4 or 5 leads to the trial dialog. A
 * rating of 3 or any other value shows feedback texts and leads to the success dialog. Every
 * outcome is reported through an activity-scoped SharedViewModel, and each button closes the
 * sheet.
 */
package com.cyreza.presentation.home.review_and_learn.rate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment.STYLE_NORMAL
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyreza.android.stg.R
import com.cyreza.presentation.home.review_and_learn.review_list.SharedViewModel
import ma.ViewIds

class RateDialogFragment : BottomSheetDialogFragment() {

    /**
     * The view model is scoped to the activity, so these calls reach observers outside this dialog
     * that survive its dismissal.
     */
    private val sharedViewModel: SharedViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only before the dialog is created, which is why it is called in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_App_BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.reith_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The button starts disabled so it cannot be pressed before any rating exists.
        requireView().findViewById<AppCompatButton>(ViewIds.submitButton).isEnabled = false

        requireView().findViewById<RatingBar>(ViewIds.ratingBar).setOnRatingBarChangeListener {
                bar: RatingBar, rating: Float, fromUser: Boolean ->

            // The submit button only becomes usable once a non-zero rating is picked
            if (rating != 0.0f) {
                requireView().findViewById<AppCompatButton>(ViewIds.submitButton).isEnabled = true
                // The click listener is set again on every non-zero change. It reads bar.rating
                // when clicked, so the latest value is the one submitted.
                requireView().findViewById<AppCompatButton>(ViewIds.submitButton)
                    .setOnClickListener { v: View ->
                        applyRating(bar.rating)
                    }
            }
        }
        // Skipping reports setDaysAgoText and closes the sheet without recording a rating.
        requireView().findViewById<TextView>(ViewIds.skipText).setOnClickListener { v: View ->

            sharedViewModel.setDaysAgoText()

            dismiss()
        }
    }

    /**
     * Records the rating first, then turns the sheet into a second step. That step shows the
     * chosen stars and binds both buttons per rating. Every branch binds the negative button to
     * setDaysAgoText followed by dismiss.
     */
    private fun applyRating(rating: Float) {
        sharedViewModel.setSliderProgress(rating)
        requireView().findViewById<View>(ViewIds.reithLayout).visibility = View.GONE
        requireView().findViewById<View>(ViewIds.nextStep).visibility = View.VISIBLE
        requireView().findViewById<RatingBar>(ViewIds.nextStepRatingBar).rating = rating

        // These are exact float comparisons. Only the values 3, 4 and 5 get their own branches,
        // and every other value goes to the final branch.
        if (rating == 3.0f) {
            requireView().findViewById<TextView>(ViewIds.titleText).text =
                getString(R.string.negative_text)
            requireView().findViewById<TextView>(ViewIds.bodyText).text =
                getString(R.string.negative_about)
            requireView().findViewById<AppCompatButton>(ViewIds.positiveButton).text =
                getString(R.string.send_feedback)
            requireView().findViewById<AppCompatButton>(ViewIds.negativeButton).text =
                getString(R.string.no_thanks)
            requireView().findViewById<AppCompatButton>(ViewIds.positiveButton).setOnClickListener { v: View ->

                sharedViewModel.showSuccessDialog()

                dismiss()
            }
            requireView().findViewById<AppCompatButton>(ViewIds.negativeButton).setOnClickListener { v: View ->

                sharedViewModel.setDaysAgoText()

                dismiss()
            }
        } else if (rating == 5.0f) {
            requireView().findViewById<AppCompatButton>(ViewIds.negativeButton).setOnClickListener { v: View ->

                sharedViewModel.setDaysAgoText()

                dismiss()
            }
            requireView().findViewById<AppCompatButton>(ViewIds.positiveButton).setOnClickListener { v: View ->

                sharedViewModel.setSliderProgress(rating)

                sharedViewModel.showTrialDialog()

                sharedViewModel.fireDismissEvent()

                dismiss()
            }
        } else if (rating == 4.0f) {
            requireView().findViewById<AppCompatButton>(ViewIds.negativeButton).setOnClickListener { v: View ->

                sharedViewModel.setDaysAgoText()

                dismiss()
            }
            requireView().findViewById<AppCompatButton>(ViewIds.positiveButton).setOnClickListener { v: View ->

                sharedViewModel.setSliderProgress(rating)

                sharedViewModel.showTrialDialog()

                sharedViewModel.fireDismissEvent()

                dismiss()
            }
        } else {
            requireView().findViewById<TextView>(ViewIds.titleText).text =
                getString(R.string.bad_raith_title)
            requireView().findViewById<TextView>(ViewIds.bodyText).text =
                getString(R.string.bad_rate_body)
            requireView().findViewById<AppCompatButton>(ViewIds.positiveButton).text =
                getString(R.string.send_feedback)
            requireView().findViewById<AppCompatButton>(ViewIds.negativeButton).text =
                getString(R.string.no_thanks)
            requireView().findViewById<AppCompatButton>(ViewIds.positiveButton).setOnClickListener { v: View ->

                sharedViewModel.showSuccessDialog()

                dismiss()
            }
            requireView().findViewById<AppCompatButton>(ViewIds.negativeButton).setOnClickListener { v: View ->

                sharedViewModel.setDaysAgoText()

                dismiss()
            }
        }
    }
}
