package com.microsoft.clarity.player

import com.microsoft.clarity.playerui.EpisodeUi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject

/**
 * What the player screen shows over the video: controls, settings and word list panels, the word
 * info, the loading animation, the end-of-episode layouts (next episode, after-watch with or
 * without words, next or replay) and the scrim behind them. The view model, the fragment (as the
 * player overlay) and the Compose screen (as the player state) all work on this one holder.
 */
class VisibilitySettings @Inject constructor() {
    private val controls = MutableStateFlow(false)
    private val settings = MutableStateFlow(false)
    private val wordList = MutableStateFlow(false)
    private val wordInfo = MutableStateFlow(false)
    private val wordDetails = MutableStateFlow(false)
    private val playing = MutableStateFlow(false)
    private val fullscreen = MutableStateFlow(false)
    private val loading = MutableStateFlow(false)
    private val nextEpisode = MutableStateFlow(false)
    private val nextOrReplay = MutableStateFlow(false)
    private val afterWatch = MutableStateFlow(false)
    private val afterWatchNoWords = MutableStateFlow(false)
    private val scrim = MutableStateFlow(false)
    private val landscapeSheetOpen = MutableStateFlow(false)
    private val quizWordsCount = MutableStateFlow(0)
    private val endedEpisode = MutableStateFlow<EpisodeUi?>(null)

    val isControlsVisible: StateFlow<Boolean> = controls.asStateFlow()
    val isSettingsVisible: StateFlow<Boolean> = settings.asStateFlow()
    val isWordListVisible: StateFlow<Boolean> = wordList.asStateFlow()
    val isWordDetailsVisible: StateFlow<Boolean> = wordDetails.asStateFlow()
    val isPlaying: StateFlow<Boolean> = playing.asStateFlow()
    val isFullscreen: StateFlow<Boolean> = fullscreen.asStateFlow()
    val isLandscapeSheetOpen: StateFlow<Boolean> = landscapeSheetOpen.asStateFlow()
    val quizWords: StateFlow<Int> = quizWordsCount.asStateFlow()
    /** The episode whose end is shown (next episode or after-watch). */
    val episodeEnded: StateFlow<EpisodeUi?> = endedEpisode.asStateFlow()

    /** The Compose screen's names for the controls' visibility. */
    val visibleFlow: StateFlow<Boolean> get() = isControlsVisible
    fun setVisible(visible: Boolean) = setControlsVisible(visible)

    fun loadingVisible(): StateFlow<Boolean> = loading.asStateFlow()
    fun nextOrReplayVisible(): StateFlow<Boolean> = nextOrReplay.asStateFlow()
    fun scrimVisible(): StateFlow<Boolean> = scrim.asStateFlow()
    fun nextEpisodeVisible(): StateFlow<Boolean> = nextEpisode.asStateFlow()
    fun afterWatchVisible(): StateFlow<Boolean> = afterWatch.asStateFlow()
    fun afterWatchNoWordsVisible(): StateFlow<Boolean> = afterWatchNoWords.asStateFlow()
    fun wordInfoVisible(): StateFlow<Boolean> = wordInfo.asStateFlow()
    /** The after-watch layout offers "back to browsing" unless a next episode is offered. */
    fun canGoBackToBrowsing(): StateFlow<Boolean> = afterWatch.asStateFlow()

    fun setControlsVisible(visible: Boolean) {
        controls.value = visible
    }

    fun setSettingsVisible(visible: Boolean) {
        settings.value = visible
    }

    fun setWordListVisible(visible: Boolean) {
        wordList.value = visible
    }

    fun setWordInfoVisible(visible: Boolean) {
        wordInfo.value = visible
    }

    fun setWordDetailsVisible(visible: Boolean) {
        wordDetails.value = visible
    }

    fun setPlaying(isPlaying: Boolean) {
        playing.value = isPlaying
    }

    fun setFullscreen(isFullscreen: Boolean) {
        fullscreen.value = isFullscreen
    }

    fun setLoading(isLoading: Boolean) {
        loading.value = isLoading
    }

    fun setLandscapeSheetOpen(isOpen: Boolean) {
        landscapeSheetOpen.value = isOpen
    }

    fun setAfterWatchVisible(visible: Boolean) {
        afterWatch.value = visible
        updateScrim()
    }

    fun setAfterWatchNoWordsVisible(visible: Boolean) {
        afterWatchNoWords.value = visible
        updateScrim()
    }

    fun setNextOrReplayVisible(visible: Boolean) {
        nextOrReplay.value = visible
        updateScrim()
    }

    fun setNextEpisodeVisible(visible: Boolean) {
        nextEpisode.value = visible
        updateScrim()
    }

    fun setQuizWordsCount(count: Int) {
        quizWordsCount.value = count
    }

    /** The end of an episode: the after-watch summary with the words saved, or without any. */
    fun showEpisodeEnd(episode: EpisodeUi, savedWordsCount: Int) {
        endedEpisode.value = episode
        quizWordsCount.value = savedWordsCount
        nextEpisode.value = false
        nextOrReplay.value = false
        afterWatch.value = savedWordsCount > 0
        afterWatchNoWords.value = savedWordsCount <= 0
        updateScrim()
    }

    /** The credits started: the next episode is offered (the last one offers next or replay). */
    fun showNextEpisode(episode: EpisodeUi) {
        endedEpisode.value = episode
        nextEpisode.value = !episode.isLastEpisode
        nextOrReplay.value = episode.isLastEpisode
        updateScrim()
    }

    /** The quiz over the video (landscape) with the words saved in this episode. */
    fun showQuiz(episode: EpisodeUi, savedWordsCount: Int) = showEpisodeEnd(episode, savedWordsCount)

    /** Hides every panel and end-of-episode layout. */
    fun hideAll() {
        controls.value = false
        settings.value = false
        wordList.value = false
        wordInfo.value = false
        wordDetails.value = false
        reset()
    }

    /** Back to plain playback: no end-of-episode layout and no scrim. */
    fun reset() {
        nextEpisode.value = false
        nextOrReplay.value = false
        afterWatch.value = false
        afterWatchNoWords.value = false
        endedEpisode.value = null
        updateScrim()
    }

    private fun updateScrim() {
        scrim.value = nextEpisode.value || nextOrReplay.value || afterWatch.value || afterWatchNoWords.value
    }
}
