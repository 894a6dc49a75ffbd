/*
 * Shows a fixed two-column list of places the user may have heard about the app, and stores the
 * tapped entry's text in the activity-scoped PreferencesViewModel. onViewCreated builds the list.
 * It attaches a SourceAdapter that reports taps back to this fragment, adds spacing decoration,
 * then submits the localized items.
 */
package com.cyreza.presentation.preferences.hearaboutus

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.cyreza.android.stg.R
import com.cyreza.presentation.BaseBindingFragment
import com.cyreza.presentation.preferences.PreferencesViewModel
import com.microsoft.clarity.sourceclick.SourceClickListener
import com.microsoft.clarity.sources.SourceAdapter
import com.microsoft.clarity.sources.SourceItem
import com.microsoft.clarity.extensions.dimenPx
import com.microsoft.clarity.decoration.SpacingItemDecoration
import com.microsoft.clarity.databinding.HearAboutUsBinding

class HearAboutUsFragment : BaseBindingFragment<HearAboutUsBinding>(), SourceClickListener {
    override fun getLayoutId(): Int = R.layout.fragment_hear_about_us

    /**
     * Scoped to the host activity, so every fragment in that activity that asks for
     * PreferencesViewModel gets this same instance and sees the stored answer.
     */
    private val viewModelDelegate = activityViewModels<PreferencesViewModel>()
    private val viewModel: PreferencesViewModel by viewModelDelegate

    /**
     * Stores the displayed label taken from string resources, not a fixed key, so the stored value
     * depends on the locale in use at tap time.
     */
    override fun onSourceClick(item: SourceItem) {
        viewModel.setHeardAboutUs(item.text)
    }

    private fun setupRecyclerView() {
        val adapter = SourceAdapter(this)
        binding.recyclerView.adapter = adapter
        // Two columns are assumed here, and the first row gets extra top padding on top of the
        // regular vertical padding.
        binding.recyclerView.addItemDecoration(
            SpacingItemDecoration(
                spanCount = 2,
                spanSpacing = dimenPx(R.dimen.margin_12),
                horizontalPadding = dimenPx(R.dimen.spacing_L),
                verticalPadding = dimenPx(R.dimen.margin_15),
                firstRowExtraTopPadding = dimenPx(R.dimen.margin_60)
            )
        )
        // Runs on each view creation, so a recreated view gets a new adapter and decoration on its
        // new RecyclerView.
        adapter.submitList(buildSourceItems())
    }

    /**
     * List order is display order. Labels are resolved from resources on every call, so they
     * follow the current locale.
     */
    private fun buildSourceItems(): List<SourceItem> = listOf<SourceItem>(
        SourceItem(getString(R.string.heard_about_us_source_friend)),
        SourceItem(getString(R.string.heard_about_us_source_email)),
        SourceItem(getString(R.string.heard_about_us_source_youtube_ad)),
        SourceItem(getString(R.string.heard_about_us_source_instagram)),
        SourceItem(getString(R.string.heard_about_us_source_facebook)),
        SourceItem(getString(R.string.heard_about_us_source_google)),
        SourceItem(getString(R.string.heard_about_us_source_blog)),
        SourceItem(getString(R.string.heard_about_us_source_review_on_website)),
        SourceItem(getString(R.string.heard_about_us_source_youtube_video_review)),
        SourceItem(getString(R.string.heard_about_us_source_other)),
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
    }
}
