/*
 * Shows two language choices and sends each pick to the view model. onViewCreated starts the
 * fetch, then observes three streams: grouped languages fill languageAdapter, refreshed languages
 * rebuild the speak-language adapter, and navigateBack leaves the screen. A tapped list item
 * changes the language after a short pause. A speak-language pick sends only its position.
 */
package com.cyreza.presentation.home.settings.language

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.cyreza.android.stg.R
import com.cyreza.presentation.home.HomeActivity
import com.cyreza.utils.observeLiveData
import com.cyreza.utils.observeLiveDataWrapped
import com.microsoft.clarity.Fd.i
import com.microsoft.clarity.cd.l
import com.microsoft.clarity.cd.q
import com.microsoft.clarity.cd.r
import com.microsoft.clarity.extensions.setOnItemSelected as d
import dagger.hilt.android.AndroidEntryPoint
import com.microsoft.clarity.mb.u
import com.microsoft.clarity.oe.j
import com.microsoft.clarity.tb.f
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint(q::class)
class ChangeLanguageFragment : Hilt_ChangeLanguageFragment<ChangeLanguageViewModel, u>() {

    private val viewModel: ChangeLanguageViewModel by viewModels()

    /**
     * Each tapped item runs in lifecycleScope, so a change still waiting out its 300 ms is
     * cancelled if the fragment is destroyed first.
     */
    private val languageAdapter = r { item ->
        lifecycleScope.launch {
            delay(timeMillis = 300)
            viewModel.changeLanguage(languageId = item.a().id, languageName = item.a().name)
        }
    }
    /**
     * Stays null until the first refreshedLanguages emission and is rebuilt on every later one.
     */
    private var speakLanguageAdapter: l? = null

    @Inject
    lateinit var localStorage: f

    override fun r2(): Int = R.layout.change_language_fragment

    override fun z2(): ChangeLanguageViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Called on every view creation, so coming back to this screen fetches the languages
        // again.
        viewModel.fetchLanguages()
        q2().C.adapter = languageAdapter

        // Add item decoration
        q2().C.addItemDecoration(i(view.context))

        q2().A.setOnClickListener { navigateUp(it) }

        observeLiveData(viewModel.groupedLanguages, ::submitLanguages)
        observeLiveDataWrapped(viewModel.navigateBack) { handleBackNavigation() }
        observeLiveData(viewModel.refreshedLanguages, ::bindSpeakLanguages)

        q2().F.d { parent, view, position, _ ->
            onSpeakLanguageSelected(parent, view, position) }
    }

    private fun navigateUp(view: View) {
        findNavController().j()
    }

    private fun submitLanguages(languages: List<com.microsoft.clarity.cd.j>) {
        languageAdapter.submitList(languages)
    }

    private fun handleBackNavigation() {
        // The language change only pops back with a result when the settings screen is the previous
        // back stack entry; from any other entry the home tab is selected instead.
        if (findNavController().previousBackStackEntry?.destination?.id != R.id.settingsFragment) {
            (activity as? HomeActivity)?.selectBottomNavItem(R.id.home)
        } else {
            // The bundle is empty, so the receiver only learns that the change happened. The
            // result is set before popping.
            setFragmentResult("request_key_change_language", bundleOf())
            findNavController().j()
        }
    }

    private fun bindSpeakLanguages(speakLanguages: List<com.microsoft.clarity.cd.j>) {
        speakLanguageAdapter = l(requireContext(), speakLanguages)
        q2().F.adapter = speakLanguageAdapter
        // The stored id picks the preselected row. For example, with ids [en, fr, de] and stored
        // fr, the index is 1. If nothing matches, the index is -1 and is passed on unchanged.
        val index = speakLanguages.indexOfFirst {
            it.a().id == localStorage.e0()
        }
        q2().F.setSelection(index)
    }

    private fun onSpeakLanguageSelected(parent: AdapterView<*>?, view: View?, position: Int) {
        // The position indexes into the list bound most recently by bindSpeakLanguages.
        viewModel.onSpeakLanguageSelected(position)
    }

}
