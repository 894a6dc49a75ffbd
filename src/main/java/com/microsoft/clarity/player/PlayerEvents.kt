package com.microsoft.clarity.player

import com.cyreza.utils.Event
import com.microsoft.clarity.playerui.EpisodeUi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import javax.inject.Inject

/**
 * The player's one-shot events: the credits reached, the episode finished (playback completed), a
 * seek (which the Cast device follows), and the word, quiz and Cast pause/stop requests.
 */
class PlayerEvents @Inject constructor() {
    /**
     * These flows have no replay, so an event sent while nothing collects is lost. The one-slot
     * buffer lets tryEmit accept an event without suspending while a collector is busy.
     */
    private val credits = MutableSharedFlow<Event<Unit>>(extraBufferCapacity = 1)
    private val completed = MutableSharedFlow<Event<EpisodeUi>>(extraBufferCapacity = 1)
    private val seek = MutableSharedFlow<Long>(extraBufferCapacity = 1)

    val creditsEvent: SharedFlow<Event<Unit>> = credits
    val playbackCompletedEvent: SharedFlow<Event<EpisodeUi>> = completed
    val seekCastEvent: SharedFlow<Long> = seek
    val wordEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val quizEvent = MutableSharedFlow<EpisodeUi>(extraBufferCapacity = 1)
    val stopCastEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val pauseCastEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    fun onCreditsReached(event: Event<Unit>) {
        // tryEmit returns false, and the event is dropped, if the slot is still full.
        credits.tryEmit(event)
    }

    fun onEpisodeFinished(episode: EpisodeUi) {
        completed.tryEmit(Event(episode))
    }

    fun onSeek(position: Long) {
        seek.tryEmit(position)
    }
}
