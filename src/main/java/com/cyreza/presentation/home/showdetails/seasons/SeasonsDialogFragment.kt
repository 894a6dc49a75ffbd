/*
 * Shows a dialog that lists seasons as radio buttons, from 1 up to the count a() in the navigation
 * arguments, and pre-checks the season given by b(). When the user checks a button, its season
 * number goes out as a fragment result under a fixed request key, and the dialog then navigates
 * back. onViewCreated wires the close view before it builds the list.
 */
package com.cyreza.presentation.home.showdetails.seasons

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cyreza.android.stg.R
import com.microsoft.clarity.ac.h
import com.microsoft.clarity.hd.c
import com.microsoft.clarity.mb.j0
import com.microsoft.clarity.mb.q3
import com.microsoft.clarity.oe.b

class SeasonsDialogFragment : h<j0>() {

    private val layoutId: Int = R.layout.fragment_dialog_choose_season

    override fun P2(): Int = layoutId

    private val navArgs by navArgs<c>()

    private fun navigateBack() {
        b.j(findNavController())
    }

    /**
     * Publishes the number read from the label. For example, the label "Season 12" filters to "12"
     * and is sent as 12 under the bundle key.
     */
    private fun CompoundButton.onSeasonSelected() {
        // The season number is taken from the digits of the button label
        val season = text.filter { it.isDigit() }.toString().toInt()
        setFragmentResult(
            SELECTED_SEASON_REQUEST_KEY,
            bundleOf(SELECTED_SEASON_BUNDLE_KEY to season)
        )
    }

    private fun populateSeasons() {
        // If a() is zero or negative the range is empty, and the group stays without buttons.
        for (i in 1..navArgs.a()) {
            val season = q3.P(layoutInflater)

            season.A.apply {
                // Each inflated button gets a fresh id, so buttons added in the loop do not share
                // one inside the group.
                id = View.generateViewId()
                text = getString(R.string.season, i.toString())
                // The preselected state is set before the listener is attached, so opening the
                // dialog does not publish a result or close it.
                if (i == navArgs.b()) {
                    isChecked = true
                }
            }

            season.A.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    buttonView.onSeasonSelected()
                    navigateBack()
                }
            }

            L2().B.addView(season.root)

            // The width is set after addView and cast to RadioGroup.LayoutParams, the params the
            // container holds for the row. Reassigning them makes each row span the full width.
            season.root.layoutParams = (season.root.layoutParams as RadioGroup.LayoutParams).apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
    }

    private fun initView() {
        L2().A.setOnClickListener {
            navigateBack()
        }
    }

    override fun getTheme() = R.style.ShipGrayRoundedCornersBottomSheetTheme

    companion object {
        private const val SELECTED_SEASON_REQUEST_KEY = "season_selected_request_key"
        private const val SELECTED_SEASON_BUNDLE_KEY = "selected_season_bundle_key"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        populateSeasons()
    }
}
