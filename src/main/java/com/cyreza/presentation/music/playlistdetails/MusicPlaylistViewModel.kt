/*
 * Loads one music playlist through the injected use case, using an argument read from the saved
 * state, and turns it into a screen model. Several StateFlows are derived from it: track list,
 * related playlists, their non-empty flags and a loading flag. User actions go out as one-shot
 * events on a conflated channel. Play actions pass through a gate on two preference values; if the
 * gate fails, a pricing-screen event is sent instead.
 */
package com.cyreza.presentation.music.playlistdetails

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.cyreza.domain.models.music.MusicPlaylist
import com.cyreza.presentation.home.player.models.ShowPlayerContent
import com.cyreza.presentation.home.player.models.ShowPlayerEpisodeContent
import com.microsoft.clarity.ce.h
import com.microsoft.clarity.ce.i
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MusicPlaylistViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getMusicPlaylistUseCase: com.microsoft.clarity.Qb.b,
    private val sharedPreferences: com.microsoft.clarity.tb.f
) : com.microsoft.clarity.ac.j() {

    val args: com.microsoft.clarity.vd.l = com.microsoft.clarity.vd.l.a(savedStateHandle)

    /**
     * Conflated: if several events are sent before the screen collects, only the latest is kept,
     * and trySend never suspends.
     */
    private val _events = Channel<PlaylistDetailsAction>(Channel.CONFLATED)
    val events = _events.receiveAsFlow()

    /**
     * The use case runs when collection starts, and a value is emitted only for a result of type
     * c. Any other result emits nothing, so the value stays null.
     */
    val _playlist = flow {
        val result = getMusicPlaylistUseCase(args.c())
        if (result is com.microsoft.clarity.kb.a.c) emit(result.a().toUiModel())
    }.stateIn(
        scope = viewModelScope,
        started = i.a(),
        initialValue = null
    )

    /** The playlist once loaded (null before), as the screen reads it. */
    val playlistData: StateFlow<com.microsoft.clarity.wd.a?> get() = _playlist

    /**
     * Starts as an empty list and is rebuilt from the playlist's e() value on each emission of the
     * loaded playlist.
     */
    val tracks: StateFlow<List<com.microsoft.clarity.od.c>> = _playlist
        .map { h.f(it?.e()) }
        .stateIn(viewModelScope, i.a(), emptyList())

    val relatedPlaylists: StateFlow<List<com.microsoft.clarity.od.d>> = _playlist
        .map { h.f(it?.d()) }
        .stateIn(viewModelScope, i.a(), emptyList())

    /**
     * Chained off tracks rather than the playlist, so it follows whatever list tracks currently
     * holds.
     */
    val hasTracks: StateFlow<Boolean> = tracks
        .map { it.isNotEmpty() }
        .stateIn(viewModelScope, i.a(), false)

    val hasRelatedPlaylists: StateFlow<Boolean> = relatedPlaylists
        .map { it.isNotEmpty() }
        .stateIn(viewModelScope, i.a(), false)

    /**
     * True until a non-null playlist arrives; if the use case never returns a type c result, this
     * stays true.
     */
    val isPlaylistLoading: StateFlow<Boolean> = _playlist
        .map { it == null }
        .stateIn(viewModelScope, i.a(), true)

    /**
     * Each details field is read null-safely before being passed to h, and each track and related
     * playlist is mapped one to one. Every related entry gets 0 as its first argument.
     */
    private fun MusicPlaylist.toUiModel(): com.microsoft.clarity.wd.a = com.microsoft.clarity.wd.a(
        h.c(details?.id),
        h.e(details?.splashImage),
        h.e(details?.title),
        h.e(details?.createdByName),
        h.e(details?.createdByIcon),
        h.c(details?.tracksAmount),
        h.e(details?.description),
        tracks.map {
            com.microsoft.clarity.od.c(
                it.id,
                it.thumbnail,
                h.e(it.publicOptions?.artistName),
                h.e(it.publicOptions?.songName),
                it.showId,
                it.showPublicName,
                it.name
            )
        },
        relatedPlaylists.map {
            com.microsoft.clarity.od.d(
                0,
                it.slug,
                it.title,
                it.thumbnail,
                it.description
            )
        }
    )

    private fun runIfSubscribed(action: () -> Unit) {
        // The action runs when V() is true or o() is above zero; for example, false with 0 sends
        // the pricing event and skips the action.
        if (sharedPreferences.V() || sharedPreferences.o() > 0L) {
            action()
        } else {
            _events.trySend(PlaylistDetailsAction.ShowPricingScreen.INSTANCE)
        }
    }

    fun scrollToTop() {
        _events.trySend(PlaylistDetailsAction.ScrollToTopClicked.INSTANCE)
    }

    fun navigateBack() {
        _events.trySend(PlaylistDetailsAction.BackButtonClicked.INSTANCE)
    }

    fun playFirstTrack() {
        // Returns without any event when the list is empty, which includes the time before the
        // playlist loads.
        val track = tracks.value.firstOrNull() ?: return
        val content = ShowPlayerContent(
            showId = track.d(),
            publicTitle = track.e(),
            showTitle = track.c(),
            episodeContent = ShowPlayerEpisodeContent(
                episodeId = track.b(),
                episodeTitle = track.f(),
                episodeCoverUrl = track.g()
            )
        )
        // The content is built first but only sent if the gate passes.
        runIfSubscribed {
            _events.trySend(PlaylistDetailsAction.PlayerContentSelected(content))
        }
    }

    /**
     * Sends a preview event, unlike playFirstTrack's selection event, behind the same gate.
     */
    fun playContent(showPlayerContent: ShowPlayerContent) {
        runIfSubscribed {
            _events.trySend(PlaylistDetailsAction.PlayerContentPreviewed(showPlayerContent))
        }
    }

    /**
     * Only the c case opens a playlist; every other action is ignored.
     */
    fun onTrackAction(action: com.microsoft.clarity.ud.a) {
        when (action) {
            is com.microsoft.clarity.ud.a.c -> {
                _events.trySend(
                    PlaylistDetailsAction.OpenPlaylist(
                        action.b(),
                        action.a()
                    )
                )
            }
            else -> Unit
        }
    }
}
