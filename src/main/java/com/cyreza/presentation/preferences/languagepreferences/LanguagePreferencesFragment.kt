/*
 * Lets the user pick a language in two ways. A spinner is filled from sortedLanguages, and its
 * selected position goes to selectLanguage. A two-column grid is filled from groups, and its taps
 * go to an optional outside listener. Languages are fetched once in onCreate, before any view
 * exists, and the observers set in onViewCreated pass the results to the spinner and the grid.
 */
package com.cyreza.presentation.preferences.languagepreferences

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.cyreza.android.stg.R
import com.cyreza.domain.models.SupportedLanguage
import com.cyreza.utils.observeLiveData
import com.microsoft.clarity.languages.BaseViewModelFragment
import com.microsoft.clarity.languages.LanguageAdapter
import com.microsoft.clarity.languages.LanguageSpinnerAdapter
import com.microsoft.clarity.extensions.dimenPx
import com.microsoft.clarity.extensions.setOnItemSelected
import com.microsoft.clarity.decoration.SpacingItemDecoration
import com.microsoft.clarity.databinding.LanguagePreferencesBinding
import com.microsoft.clarity.ub.f as LanguageAnalyticHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseViewModelFragment::class)
class LanguagePreferencesFragment :
    Hilt_LanguagePreferencesFragment<LanguagePreferencesViewModel, LanguagePreferencesBinding>() {

    /**
     * Hilt injects this field while the fragment attaches, so it is set before onViewCreated reads
     * it.
     */
    @Inject
    lateinit var languageAnalyticHelper: LanguageAnalyticHelper

    /**
     * Returns the layout resource that the base class inflates for binding.
     */
    override fun r2(): Int = R.layout.language_preferences_fragment

    /**
     * Scoped to this fragment, so it survives configuration changes but not the fragment's
     * removal.
     */
    private val viewModelDelegate = viewModels<LanguagePreferencesViewModel>()
    val viewModel: LanguagePreferencesViewModel by viewModelDelegate
    /**
     * Hands the base class the same instance this fragment uses.
     */
    override fun z2(): LanguagePreferencesViewModel = viewModel

    /**
     * Stays null until setOnLanguageSelected is called, and grid taps before then are dropped.
     * Passing null detaches the listener.
     */
    private var languageSelectListener: ((SupportedLanguage) -> Unit)? = null
    private var spinnerAdapter: LanguageSpinnerAdapter? = null

    fun setOnLanguageSelected(listener: ((SupportedLanguage) -> Unit)?) {
        languageSelectListener = listener
    }

    /**
     * Created with the fragment, not with its view, so one adapter outlives view recreation and is
     * reattached in setupRecyclerView.
     */
    private val languageAdapter = LanguageAdapter(onSelected = { language ->
        dispatchLanguageSelected(language)
    })

    private fun dispatchLanguageSelected(language: SupportedLanguage) {
        languageSelectListener?.invoke(language)
    }

    /**
     * Builds a new adapter on every emission, so spinner positions always index into the latest
     * list.
     */
    private fun updateSpinnerAdapter(list: List<SupportedLanguage>) {
        spinnerAdapter = LanguageSpinnerAdapter(requireContext(), list)
        binding.spinnerSpeakLanguage.adapter = spinnerAdapter
    }

    /**
     * Sends only the position, which refers to the order of the list last passed to
     * updateSpinnerAdapter.
     */
    private fun onSpinnerItemSelected(position: Int) {
        viewModel.selectLanguage(position)
    }

    private fun submitLanguages(list: List<SupportedLanguage>) {
        languageAdapter.setItems(list)
    }

    private fun setupRecyclerView() {
        val spacingItemDecoration =
            SpacingItemDecoration(
                spanCount = 2,
                spanSpacing = dimenPx(R.dimen.spacing_XS),
                verticalSpacing = dimenPx(R.dimen.spacing_S)
            )
        binding.recyclerView.addItemDecoration(spacingItemDecoration)
        binding.recyclerView.adapter = languageAdapter
    }

    /**
     * Fetching here, not in onViewCreated, runs the fetch once per fragment instance rather than
     * on every view recreation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.fetchLanguages()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        languageAnalyticHelper.trackScreenView()
        setupRecyclerView()

        // LiveData hands its latest value to a new observer, so a recreated view is filled without
        // another fetch.
        observeLiveData(viewModel.sortedLanguages, ::updateSpinnerAdapter)
        // Setting a spinner adapter can trigger a selection callback for position 0, which would
        // reach selectLanguage(0).
        binding.spinnerSpeakLanguage.setOnItemSelected { _, _, i, _ -> onSpinnerItemSelected(i) }

        observeLiveData(viewModel.groups, ::submitLanguages)
    }

    companion object
}
