/*
 * Shows a bottom-sheet dialog that hosts a WordPager driven by a fragment-scoped
 * WordDetailsViewModel, while two activity-scoped view models hold a shared current id. Creating
 * the view resets that id to 0 in both. Opening the player sets it from the navigation arguments
 * before navigating away. Destroying the view asks the details view model to update the word list.
 */
package com.cyreza.presentation.reviewandlearn.worddetails

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cyreza.android.stg.R
import com.cyreza.presentation.home.player.models.ShowPlayerContent
import com.cyreza.presentation.home.player.models.ShowPlayerEpisodeContent
import com.cyreza.presentation.reviewandlearn.ReviewAndLearnViewModel
import com.cyreza.presentation.reviewandlearn.WordListViewModel
import com.microsoft.clarity.Qd.a
import com.microsoft.clarity.Qd.c
import com.microsoft.clarity.ce.e
import com.microsoft.clarity.fc.b
import com.microsoft.clarity.mb.T
import com.microsoft.clarity.oe.f
import com.microsoft.clarity.oe.j
import dagger.hilt.android.AndroidEntryPoint
import com.cyreza.presentation.reviewandlearn.worddetails.sheet.WordPager

@AndroidEntryPoint(a::class)
class WordDetailsDialogFragment : Hilt_WordDetailsDialogFragment<T, WordDetailsViewModel>() {
    private val layoutResId = R.layout.dialog_word_details
    override fun P2() = layoutResId
    override fun X2() = wordDetailsViewModel
    private var isFullScreen = false
    override fun R2() = isFullScreen
    private val wordDetailsViewModel by viewModels<WordDetailsViewModel>()

    private val navArgs by navArgs<c>()

    /**
     * These two view models are activity-scoped, so an id set here is still there for other
     * screens in the same activity after this dialog closes.
     */
    private val wordListViewModel by activityViewModels<WordListViewModel>()
    private val reviewAndLearnViewModel by activityViewModels<ReviewAndLearnViewModel>()

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super, on every view teardown, including when openPlayer navigates away.
        wordDetailsViewModel.updateWordList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both ids are reset together on each view creation, so they keep a value only while the
        // player opened by openPlayer is in front.
        wordListViewModel.setCurrentId(0)
        reviewAndLearnViewModel.setCurrentId(0)

        // Registered on the fragment's lifecycle rather than the view's, so the holder follows the
        // fragment as a whole.
        lifecycle.addObserver(wordDetailsViewModel.videoPlayerHolder)

        L2().A.setContent {
            b {
                // Read inside the content block, so it reflects the back stack entry current at
                // that point; it is null when there is none.
                val targetNavDestination = findNavController().currentBackStackEntry?.destination?.id
                WordPager(
                    wordsViewModel = wordDetailsViewModel,
                    showBg = navArgs.b(),
                    destinationId = targetNavDestination,
                    popBackStack = { findNavController().j() },
                    openPlayer = ::openPlayer,
                    openInfoDialog = { openInfoDialog() }
                )
            }
        }

    }

    private fun openInfoDialog() {
        f(WordDetailsDirections.actionToSrsInfo())
    }

    fun openPlayer(wordDetailsModelUi: WordDetailsModelUi) {
        wordListViewModel.setCurrentId(navArgs.c())
        reviewAndLearnViewModel.setCurrentId(navArgs.c())
        val episodeId = wordDetailsModelUi.episodeId
        val showId = wordDetailsModelUi.showId
        // Navigation needs both ids; if either is null, nothing is opened, though both shared ids
        // have already been set.
        if (episodeId != null && showId != null) {
            val dest = WordDetailsDirections.actionToPlayer(
                ShowPlayerContent(
                    showId = showId,
                    publicTitle = wordDetailsModelUi.showTitle,
                    showTitle = wordDetailsModelUi.showTitle,
                    episodeContent = ShowPlayerEpisodeContent(
                        episodeId = episodeId,
                        episodeTitle = wordDetailsModelUi.playEpisodeTitle.e(),
                        episodeCoverUrl = wordDetailsModelUi.thumbnail.e()
                    )
                )
            )
            f(
                dest
            )
        }
    }

    /**
     * The flag that picks the theme is the same navArgs.b() value passed to WordPager as showBg,
     * so background and theme always agree.
     */
    override fun getTheme() = if (navArgs.b()) {
        R.style.CatalogBackgroundRoundedCornersBottomSheetTheme
    } else {
        R.style.WhiteRoundedCornersBottomSheetTheme
    }
}
