/*
 * Shows a non-draggable bottom-sheet dialog with details for a dictionary word received through
 * navigation arguments. onCreate gives that word to ExpressionDetailsViewModel and starts language
 * loading before any view exists. onViewCreated then attaches the list adapter and starts
 * observing. The view model's wordList flow fills the adapter, and its events flow drives the
 * fragment. A WordSelected event turns the word's fields into an ErrorReportModelUi bundle for the
 * error-report destination.
 */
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
import com.cyreza.utils.observeFlow
import com.cyreza.utils.extensions.getDimenPixelSize
import com.microsoft.clarity.dialogs.BaseBottomSheetDialogFragment
import com.microsoft.clarity.dialogs.ListItemDecoration
import com.microsoft.clarity.mb.m0
import com.microsoft.clarity.oe.e
import com.microsoft.clarity.oe.j
import com.microsoft.clarity.ui.toggleFullScreen
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class WordDetailsDialogFragment :
    Hilt_WordDetailsDialogFragment<m0, ExpressionDetailsViewModel>() {

    override val layoutId: Int = R.layout.fragment_dialog_expression_details
    override val viewModel: ExpressionDetailsViewModel by viewModels()
    override val draggable: Boolean = false
    override fun getTheme(): Int = R.style.WhiteRoundedCornersBottomSheetTheme

    val navArgs: WordDetailsDialogFragmentArgs by navArgs()
    /**
     * Lazy, so the adapter is built on first use in setupWordList; it receives the same view model
     * instance the fragment observes.
     */
    private val wordAdapter by lazy { WordDetailsAdapter(viewModel) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done in onCreate, not onViewCreated, so it runs once per fragment creation rather than
        // again each time the view is recreated.
        viewModel.setSelectedWord(navArgs.dictionaryWord)
        viewModel.loadLanguages()
    }

    override fun onDetach() {
        super.onDetach()
        // The safe call skips toggleFullScreen when no activity is attached.
        activity?.toggleFullScreen()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        findNavController().j()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupWordList()
        observeEvents()
    }

    private fun observeEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view falls below STARTED and restarts when it returns, so
            // events are not handled while the dialog is stopped.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventsFlow.collect { event ->
                    handleEvent(event)
                }
            }
        }

        observeFlow(viewModel.wordList) { wordList ->
            wordAdapter.submitList(wordList)
        }
    }

    private fun handleEvent(event: WordDetailsAction) {
        when (event) {
            is WordDetailsAction.NavigateBack -> {
                findNavController().j()
            }

            is WordDetailsAction.WordSelected -> {
                showErrorReport(event.word)
            }
        }
    }

    private fun showErrorReport(word: DictionaryWord) {
        // The model copies the word's episode, text, translation, timing and line number, and
        // passes the last two strings empty.
        val bundle = com.microsoft.clarity.ic.e.Builder(
            ErrorReportModelUi(
                word.episodeId, word.word, word.mainTranslation,
                word.startTime, word.endTime, word.lineNumber, "", ""
            )
        ).build().toBundle()
        // Added after toBundle, so this key sits alongside the model's own entries; the margin_60
        // dimension is converted to pixels.
        bundle.putInt("bottom_sheet_top_margin", requireContext().getDimenPixelSize(R.dimen.margin_60))

        e(
            actionId = R.id.action_wordDetailsDialogFragment_to_errorReportDialogFragment,
            args = bundle
        )
    }

    private fun setupWordList() {
        binding.wordList.adapter = wordAdapter
        // Each item gets the list's bottom spacing.
        binding.wordList.addItemDecoration(ListItemDecoration(requireContext()))
    }
}
