/*
 * Runs a two-step rating bottom sheet. In the first step, submit only becomes active after a
 * non-zero star rating. Submitting stores the rating in the activity-scoped SharedViewModel, swaps
 * the first step for the second and wires the second step's buttons by rating. Each button handler
 * reports onRateFlowFinished or onRateDismissed and then calls dismiss, and onDestroy sends
 * onRateDialogClosed after that. Other screens only see what happened here through the shared view
 * model.
 */
package com.cyreza.presentation.reviewandlearn.rate

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.cyreza.android.stg.R
import com.cyreza.presentation.reviewandlearn.SharedViewModel
import com.microsoft.clarity.ac.h
import com.microsoft.clarity.mb.u3

/**
 * Bottom sheet asking the user to rate the app. The rating step lives in
 * binding part C, the follow-up step shown after submitting in binding part B.
 */
class RateDialogFragment : h<u3>() {

    /**
     * activityViewModels returns the instance owned by the host activity, so the rating and the
     * closing events outlive this fragment and reach any other fragment of that activity that uses
     * the same model.
     */
    private val sharedViewModel: SharedViewModel by activityViewModels()

    private val layoutResId by lazy { R.layout.reith_bottom_sheet }
    private val isFullScreen by lazy { false }
    private val canBeCancelled by lazy { false }

    override fun P2(): Int {
        return layoutResId
    }

    override fun S2(): Boolean {
        return isFullScreen
    }

    override fun R2(): Boolean {
        return canBeCancelled
    }

    override fun getTheme(): Int {
        return R.style.ThemeOverlay_App_BottomSheetDialog
    }

    /**
     * This runs whenever the fragment is destroyed, not only after a button handler, and it runs
     * before super.onDestroy.
     */
    override fun onDestroy() {
        sharedViewModel.onRateDialogClosed()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Submit starts disabled, so onSubmitClicked cannot be reached until the bar has reported
        // a non-zero rating.
        L2().C.B.isEnabled = false

        // fromUser is not checked, so a rating set from code also enables submit. A zero rating
        // returns before touching the button.
        L2().C.C.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
            if (rating == 0f) {
                return@setOnRatingBarChangeListener
            }

            L2().C.B.isEnabled = true
            // The click listener is replaced on every change and reads ratingBar.rating when
            // clicked, so moving the bar to 2 and then to 4 submits 4.
            L2().C.B.setOnClickListener {
                onSubmitClicked(ratingBar.rating)
            }
        }

        L2().C.A.setOnClickListener {
            sharedViewModel.onRateDismissed()
            dismiss()
        }
    }

    private fun onSubmitClicked(rating: Float) {

        // The rating is stored before any second-step button is pressed, so it is kept even if the
        // user then picks the dismiss button.
        sharedViewModel.setRating(rating)

        L2().C.root.visibility = View.GONE
        L2().B.root.visibility = View.VISIBLE
        // Copies the chosen rating into the second step's bar, so it shows the same stars.
        L2().B.E.rating = rating

        // Float equality picks the branch: exactly 3, 4 or 5 get their own branch, and any other
        // value, for example 1, 2 or 2.5, goes to the bad-rating branch.
        when (rating) {
            3f -> {
                L2().B.A.text = getString(R.string.negative_text)
                L2().B.D.text = getString(R.string.negative_about)
                L2().B.C.text = getString(R.string.send_feedback)
                L2().B.B.text = getString(R.string.no_thanks)

                L2().B.C.setOnClickListener {
                    sharedViewModel.onSendFeedbackClicked()
                    sharedViewModel.onRateFlowFinished()
                    dismiss()
                }
                L2().B.B.setOnClickListener {
                    sharedViewModel.onRateDismissed()
                    dismiss()
                }
            }

            // The 5 and 4 branches set no texts, so the second step shows the texts it already
            // has. Their positive button records the rating again and reports onRateAppClicked,
            // where the 3 branch sends feedback instead.
            5f -> {
                L2().B.B.setOnClickListener {
                    sharedViewModel.onRateDismissed()
                    dismiss()
                }

                L2().B.C.setOnClickListener {
                    sharedViewModel.setRating(rating)
                    sharedViewModel.onRateAppClicked()
                    sharedViewModel.onRateFlowFinished()
                    dismiss()
                }
            }

            4f -> {
                L2().B.B.setOnClickListener {
                    sharedViewModel.onRateDismissed()
                    dismiss()
                }

                L2().B.C.setOnClickListener {
                    sharedViewModel.setRating(rating)
                    sharedViewModel.onRateAppClicked()
                    sharedViewModel.onRateFlowFinished()
                    dismiss()
                }
            }

            else -> {
                // Gives the same button behaviour as the 3 branch, with a different title and
                // body.
                L2().B.A.text = getString(R.string.bad_raith_title)
                L2().B.D.text = getString(R.string.bad_rate_body)
                L2().B.C.text = getString(R.string.send_feedback)
                L2().B.B.text = getString(R.string.no_thanks)

                L2().B.C.setOnClickListener {
                    sharedViewModel.onSendFeedbackClicked()
                    sharedViewModel.onRateFlowFinished()
                    dismiss()
                }

                L2().B.B.setOnClickListener {
                    sharedViewModel.onRateDismissed()
                    dismiss()
                }
            }
        }
    }
}
