package com.microsoft.clarity.commands

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.cyreza.android.stg.R
import com.cyreza.domain.models.stories.DictionaryWord
import com.cyreza.presentation.freemium.UpgradeToPremiumSource
import com.cyreza.presentation.home.player.PlayerFragment
import com.cyreza.presentation.home.player.PlayerFragmentDirections
import com.cyreza.presentation.games.quizzes.quizresult.QuizResultState
import com.cyreza.presentation.sayit.SayItAnalyticModel
import com.cyreza.presentation.sayit.SayItWordModel
import com.microsoft.clarity.databinding.FragmentPlayerBinding
import com.microsoft.clarity.mc.v
import com.microsoft.clarity.navigation.navigateSafe
import com.microsoft.clarity.navigation.navigateSafeById
import com.microsoft.clarity.player.PlayerFragmentArgs
import com.microsoft.clarity.playerdata.PlayerEpisodeData

/** One thing the player screen does on the user's behalf, mostly opening another screen. */
fun interface Command {
    fun execute()
}

/**
 * Leaves the player: back to the catalog, the show or the music screen it was opened from (a music
 * screen waits there for the player's free-time-is-up result); from elsewhere (search) to the
 * show's details.
 */
class NavigateBackCommand(
    private val fragment: Fragment,
    private val isFromCatalog: Boolean,
    private val showId: Int,
) : Command {
    override fun execute() {
        val controller = fragment.findNavController()
        // This is null when nothing is below the player, and then the details route is taken
        // unless isFromCatalog is set.
        val previous = controller.previousBackStackEntry?.destination?.id
        if (isFromCatalog || previous in listOf(
                R.id.showDetailsFragment, R.id.musicCatalogFragment, R.id.musicPlaylistFragment, R.id.musicArtistFragment,
            )
        ) {
            // Popping returns to the existing screen, where a music screen's pending result is
            // waiting, instead of stacking a new details screen.
            controller.popBackStack()
        } else {
            // From search or anywhere else, a new show-details screen for showId is pushed.
            fragment.navigateSafe(PlayerFragmentDirections.actionToShowDetailsFragment(showId))
        }
    }
}

/** The show's episodes, on its details screen. */
class OpenEpisodesCommand(private val args: PlayerFragmentArgs, private val fragment: Fragment) : Command {
    override fun execute() {
        // This is the same destination as the back command's fallback, but it is always pushed,
        // never popped.
        fragment.navigateSafe(PlayerFragmentDirections.actionToShowDetailsFragment(args.playerContent.showId))
    }
}

/** The upgrade sheet, for a quiz a free user may not take. */
class OpenPaywallCommand(private val fragment: Fragment) : Command {
    override fun execute() {
        // The FROM_QUIZ source tells the upgrade sheet where it was opened from.
        fragment.navigateSafe(PlayerFragmentDirections.actionToUpgradeToPremiumDialog(UpgradeToPremiumSource.FROM_QUIZ.value))
    }
}

/** The subtitle settings, told whether a Cast device plays and whether the episode has subtitles. */
class OpenPlayerSettingsCommand(
    private val fragment: Fragment,
    private val isCasting: Boolean,
    private val hasSubtitles: Boolean,
) : Command {
    override fun execute() {
        // Both flags are taken when the command is built and travel as action arguments.
        fragment.navigateSafe(
            PlayerFragmentDirections.actionToSubtitlesSettingsDialog()
                .setIsActiveChromecast(isCasting)
                .setIsTransliterationAvailable(hasSubtitles)
        )
    }
}

/** The quiz on the words saved in the episode shown (after-watch's "test yourself"). */
class OpenQuizCommand(private val fragment: PlayerFragment, private val wordsCount: Int) : Command {
    override fun execute() {
        // Nothing happens until the episode data has loaded.
        fragment.viewModel.episodeData.value?.let { data -> openEpisodeQuiz(fragment, data, wordsCount) }
    }
}

/** Say It for the current line. */
class OpenSayItCommand(
    private val fragment: Fragment,
    private val wordModel: SayItWordModel,
    private val analyticModel: SayItAnalyticModel,
) : Command {
    // The welcome sheet first, while the microphone is not allowed yet; it asks for it.
    override fun execute() {
        // Permission is checked at tap time, so once it is granted the user goes straight to Say
        // It.
        val allowed = ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.RECORD_AUDIO) ==
            PackageManager.PERMISSION_GRANTED
        fragment.navigateSafe(
            if (allowed) PlayerFragmentDirections.actionToSayItDialog(wordModel, analyticModel)
            else PlayerFragmentDirections.actionToSayItWelcomeDialog(wordModel, analyticModel)
        )
    }
}

/** The details of a word. */
class OpenWordCommand(private val word: DictionaryWord, private val fragment: Fragment) : Command {
    override fun execute() {
        fragment.navigateSafe(PlayerFragmentDirections.actionToWordDetailsDialog(word))
    }
}

/** The end of the episode with enough words saved: the quiz on them. */
class OpenWordsQuizCommand(private val fragment: PlayerFragment, private val data: PlayerEpisodeData) : Command {
    /**
     * The saved-word count is read when the command runs; null counts as 0.
     */
    override fun execute() = openEpisodeQuiz(fragment, data, fragment.viewModel.savedWordsCount.value ?: 0)
}

/** The quiz at the end of the episode (portrait): the after-watch summary. */
class ShowQuizCommand(
    private val fragment: PlayerFragment,
    private val binding: FragmentPlayerBinding,
    private val data: PlayerEpisodeData,
) : Command {
    /**
     * In portrait, the end of the episode opens the after-watch summary, not the quiz itself.
     */
    override fun execute() = openAfterWatch(fragment, data)
}

// The summary is told how many words were saved in the episode.
private fun openAfterWatch(fragment: PlayerFragment, data: PlayerEpisodeData) {
    // The count is read when the summary opens; null counts as 0.
    val wordsCount = fragment.viewModel.savedWordsCount.value ?: 0
    fragment.navigateSafe(
        PlayerFragmentDirections.actionToAfterWatchDialog(false, wordsCount, data.episode.id, data.showId)
    )
}

// The episode's quiz ends as a finished episode: its result offers the next one.
private fun openEpisodeQuiz(fragment: PlayerFragment, data: PlayerEpisodeData, wordsCount: Int) {
    // The quiz is opened by action id rather than a directions object. Both the after-watch and
    // the end-of-episode quiz use this path.
    fragment.navigateSafeById(
        R.id.action_playerFragment_to_quizzesDialogFragment,
        v(episodeId = data.episode.id, showId = data.showId, state = QuizResultState.EPISODE_FINISHED.code, totalWords = wordsCount).h(),
    )
}
