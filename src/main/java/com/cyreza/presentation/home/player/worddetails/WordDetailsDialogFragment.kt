package com.cyreza.presentation.home.player.worddetails

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cyreza.android.stg.R
import com.cyreza.domain.models.stories.DictionaryWord
import com.cyreza.presentation.errorreport.model.ErrorReportModelUi
import com.cyreza.utils.collectInLifecycle
import com.cyreza.utils.extensions.getDimenPixelSize
import com.microsoft.clarity.Ua.B0
import com.microsoft.clarity.Wd.e
import com.microsoft.clarity.Wd.j
import kotlinx.coroutines.launch

class WordDetailsDialogFragment :
    com.microsoft.clarity.Gc.a<B0, WordDetailsViewModel>() {

    override val Q2: Int = R.layout.fragment_dialog_word_details
    override val X2: WordDetailsViewModel by viewModels()
    override val T2: Boolean = false
    override fun getTheme(): Int = R.style.WhiteRoundedCornersBottomSheetTheme

    val navArgs: com.microsoft.clarity.Gc.c by navArgs()
    /**
     * The adapter is created lazily once per fragment, so it outlives view recreation and is
     * rebound in setupWordList.
     */
    private val wordAdapter by lazy { com.microsoft.clarity.Hc.b() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The selected word is taken from the nav arguments in onCreate, before any view exists,
        // so the view model holds it before the word list is first collected.
        X2.setSelectedWord(navArgs.a())
        X2.loadLanguages()
    }

    override fun onDetach() {
        super.onDetach()
        activity?.let { com.microsoft.clarity.Sd.c(it) }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The sheet closes itself on any configuration change it handles, so it is never left laid
        // out for the old configuration.
        findNavController().j()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupWordList()
        observeEvents()
    }

    private fun observeEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Events are collected only while the view is at least STARTED, so a Dismiss or
            // ReportError never drives navigation once the view has stopped.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                X2.events.collect { event ->
                    handleEvent(event)
                }
            }
        }

        collectInLifecycle(X2.wordList) { wordList ->
            wordAdapter.L(wordList)
        }
    }

    private fun handleEvent(event: WordDetailsEvent) {
        when (event) {
            is WordDetailsEvent.Dismiss -> {
                findNavController().j()
            }

            is WordDetailsEvent.ReportError -> {
                showErrorReport(event.word)
            }
        }
    }

    private fun showErrorReport(word: DictionaryWord) {
        val bundle = com.microsoft.clarity.Rb.e.a(
            ErrorReportModelUi(
                id = word.id,
                wordOrPhrase = word.word,
                detail = word.detail,
                firstLanguage = word.firstLanguage,
                secondLanguage = word.secondLanguage
            )
        ).a().c()
        // The dialog opened next reads this key for its top margin, in pixels converted from the
        // margin_60 dimension at the current density.
        bundle.putInt("bottom_sheet_top_margin", context.getDimenPixelSize(R.dimen.margin_60))

        e(
            actionId = R.id.action_wordDetailsDialogFragment_to_errorReportDialogFragment,
            args = bundle
        )
    }

    private fun setupWordList() {
        M2.F.adapter = wordAdapter
        // Each item gets margin_16 of bottom spacing, converted to pixels.
        M2.F.addItemDecoration(
            com.microsoft.clarity.Td.b(
                bottom = resources.getDimensionPixelSize(R.dimen.margin_16)
            )
        )
    }
}
