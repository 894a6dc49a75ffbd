/*
 * Sends each PlayerAction emitted to this collector to one PlayerFragment call; collectClickEvents
 * attaches it to the view model's action flow. emit only forwards to handleEvent, whose when
 * statement picks the call by subtype. Only EpisodeSelected, SayItSelection and SeekTo pass data
 * from the action itself, while BackButton reads upsellType from the fragment's nav args.
 */
package com.cyreza.presentation.home.player

import com.microsoft.clarity.ke.o
import kotlinx.coroutines.flow.FlowCollector

class ClickEventCollector(private val fragment: PlayerFragment) : FlowCollector<PlayerAction> {

    override suspend fun emit(value: PlayerAction) {
        handleEvent(value)
    }

    private fun handleEvent(value: PlayerAction) {
        // Binding value to event lets each branch smart-cast it, exposing fields such as position
        // on SeekTo.
        when (val event = value) {
            is PlayerAction.WordCounter -> fragment.openPlayerDetails()
            is PlayerAction.BackButton -> fragment.showUpsellDialog(fragment.getNavArgs().contentInfo.upsellType)
            is PlayerAction.ChangePlaybackSpeed -> fragment.showPlaybackSpeedDialog()
            is PlayerAction.BackToShowDetails -> fragment.showUpsellForCurrentContent()
            is PlayerAction.NextEpisode -> fragment.closePlayerAndReset()
            is PlayerAction.ReplayEpisode -> fragment.resetPlaybackState()
            is PlayerAction.CancelNextEpisode -> fragment.restartPlayback()
            is PlayerAction.BottomSubtitlesSettings -> fragment.showTranscriptOptions()
            is PlayerAction.SwitchToLandscape -> {
                // Both orientation branches pass the fragment to a different o function first and
                // call resumeCastPlayback after it.
                o.q(fragment)
                fragment.resumeCastPlayback()
            }
            is PlayerAction.SwitchToPortrait -> {
                o.r(fragment)
                fragment.resumeCastPlayback()
            }
            is PlayerAction.StartQuiz -> fragment.startQuiz()
            is PlayerAction.EpisodeSelected -> fragment.handleEpisodeEvent(event)
            is PlayerAction.SayItSelection -> fragment.openSayItDialog(event.wordModel, event.analyticModel)
            is PlayerAction.HelpClicked -> fragment.showSettingsDialog()
            is PlayerAction.SeekTo -> fragment.openFlashcardPager(event.position)
        }
    }
}
