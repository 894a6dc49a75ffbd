/*
 * Loads one music artist by the slug from the navigation arguments, maps the domain model into UI
 * items and exposes the result as state flows for the screen. artistData is the single source:
 * each list, its has-flag and the loading flag are mapped from it with stateIn, so they hold their
 * initial values until it becomes non-null. User actions leave as ArtistDetailsAction values
 * through one channel. Playback actions first pass the subscription or trial check in
 * runIfAccessible, and if that check fails a pricing-screen event is sent instead.
 */
package com.cyreza.presentation.music.artistdetails

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.cyreza.domain.models.music.MusicArtist
import com.cyreza.presentation.home.player.models.ShowPlayerContent
import com.cyreza.presentation.home.player.models.ShowPlayerEpisodeContent
import com.microsoft.clarity.args.MusicArtistFragmentArgs
import com.microsoft.clarity.artist.ArtistData
import com.microsoft.clarity.artist.PopularTrackItem
import com.microsoft.clarity.base.BaseViewModel
import com.microsoft.clarity.kb.a as DataResult
import com.microsoft.clarity.extensions.defaultSharingStarted
import com.microsoft.clarity.ce.c as orZero
import com.microsoft.clarity.items.ArtistItem
import com.microsoft.clarity.items.PlaylistItem
import com.microsoft.clarity.items.TrackItem
import com.microsoft.clarity.tb.f as AppSharedPreferences
import com.microsoft.clarity.usecases.GetMusicArtistUseCase
import com.microsoft.clarity.utils.isNotNullOrEmpty
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MusicArtistViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getMusicArtistUseCase: GetMusicArtistUseCase,
    private val sharedPreferences: AppSharedPreferences,
) : BaseViewModel() {
    /**
     * Read once at construction; its slug is the only input to the artist fetch.
     */
    val navArgs = MusicArtistFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * CONFLATED keeps only the newest undelivered action, so trySend never fails for lack of
     * space, but an action sent before the collector takes the previous one replaces it;
     * receiveAsFlow hands each action to a single collector.
     */
    private val eventFlow = Channel<ArtistDetailsAction>(Channel.CONFLATED)
    val events = eventFlow.receiveAsFlow()

    val artistData: StateFlow<ArtistData?> =
        flow {
            val result = getMusicArtistUseCase(navArgs.slug)
            // Only a result that is DataResult.c is mapped and emitted; for any other result the
            // flow completes without emitting and artistData keeps its initial null.
            if (result is DataResult.c) {
                emit(mapArtist(result.data))
            }
        }
            .stateIn(viewModelScope, defaultSharingStarted(), null)

    val popularTracks: StateFlow<List<PopularTrackItem>> =
        artistData
            .map { it?.popularTracks.orEmpty() }
            .stateIn(viewModelScope, defaultSharingStarted(), emptyList())

    /**
     * Each has-flag mirrors its list: false while artistData is null and false when the mapped
     * list is empty.
     */
    val hasPopularTracks: StateFlow<Boolean> =
        artistData
            .map { it?.popularTracks.isNotNullOrEmpty() }
            .stateIn(viewModelScope, defaultSharingStarted(), false)

    val playlists: StateFlow<List<PlaylistItem>> =
        artistData
            .map { it?.playlists.orEmpty() }
            .stateIn(viewModelScope, defaultSharingStarted(), emptyList())

    val hasPlaylists: StateFlow<Boolean> =
        artistData
            .map { it?.playlists.isNotNullOrEmpty() }
            .stateIn(viewModelScope, defaultSharingStarted(), false)

    val tracks: StateFlow<List<TrackItem>> =
        artistData
            .map { it?.tracks.orEmpty() }
            .stateIn(viewModelScope, defaultSharingStarted(), emptyList())

    val hasTracks: StateFlow<Boolean> =
        artistData
            .map { it?.tracks.isNotNullOrEmpty() }
            .stateIn(viewModelScope, defaultSharingStarted(), false)

    val artists: StateFlow<List<ArtistItem>> =
        artistData
            .map { it?.artists.orEmpty() }
            .stateIn(viewModelScope, defaultSharingStarted(), emptyList())

    val hasArtists: StateFlow<Boolean> =
        artistData
            .map { it?.artists.isNotNullOrEmpty() }
            .stateIn(viewModelScope, defaultSharingStarted(), false)

    /**
     * True until artistData first holds a value; because a result other than DataResult.c never
     * emits, in that case this flag stays true.
     */
    val isArtistLoading: StateFlow<Boolean> =
        artistData
            .map { it == null }
            .stateIn(viewModelScope, defaultSharingStarted(), true)

    /**
     * Scalar fields come from the nested artistData block, and the four related lists are mapped
     * element by element in their original order.
     */
    private fun mapArtist(musicArtist: MusicArtist): ArtistData {
        return with(musicArtist.artistData) {
            ArtistData(
                id = id,
                name = name,
                slug = slug,
                followers = followers,
                thumbnail = thumbnail,
                description = description,
                genre = genre,
                popularTracks = musicArtist.popularTracks.map { mapPopularTrack(it) },
                playlists = musicArtist.relatedPlaylists.map { mapPlaylist(it) },
                tracks = musicArtist.tracks.map { mapTrack(it) },
                artists = musicArtist.relatedArtists.map { mapRelatedArtist(it) }
            )
        }
    }

    private fun mapRelatedArtist(relatedArtist: MusicArtist.Artist): ArtistItem {
        return ArtistItem(
            id = relatedArtist.id,
            slug = relatedArtist.slug,
            thumbnail = relatedArtist.thumbnail,
            title = relatedArtist.title
        )
    }

    private fun mapPopularTrack(popularTrack: MusicArtist.PopularTrack): PopularTrackItem {
        return PopularTrackItem(
            id = popularTrack.id,
            thumbnail = popularTrack.thumbnail,
            name = popularTrack.name,
            showId = popularTrack.showId,
            showPublicName = popularTrack.showPublicName
        )
    }

    private fun mapPlaylist(playlist: MusicArtist.Playlist): PlaylistItem {
        return PlaylistItem(
            id = playlist.id,
            slug = playlist.slug,
            title = playlist.title,
            thumbnail = playlist.thumbnail,
            description = playlist.description
        )
    }

    private fun mapTrack(track: MusicArtist.Track): TrackItem {
        return with(track) {
            TrackItem(
                id = id,
                thumbnail = thumbnail,
                name = publicOptions?.songName.orEmpty(),
                episodeName = publicOptions?.artistName.orEmpty(),
                showId = showId.orZero(),
                showPublicName = showPublicName,
                publicName = name
            )
        }
    }

    // Runs the block for subscribers or users with trial time left, otherwise asks to show pricing.
    private fun runIfAccessible(block: () -> Unit) {
        // Trial access needs strictly positive remaining time, so a value of 0 sends the pricing
        // event.
        if (sharedPreferences.isSubscribed() || sharedPreferences.getRemainingTrialTime() > 0) {
            block.invoke()
        } else {
            eventFlow.trySend(ArtistDetailsAction.ShowPricingScreen.INSTANCE)
        }
    }

    fun playTopTrack() {
        // Plays the first entry of tracks, not of popularTracks, and does nothing when data is not
        // loaded or the list is empty; the ShowPlayerContent is built before the access check, so
        // it is created even when pricing is shown.
        artistData.value?.tracks?.firstOrNull()?.let { currentPlayable ->
            val episodeContent =
                ShowPlayerEpisodeContent(currentPlayable.id, currentPlayable.name, currentPlayable.thumbnail)
            ShowPlayerContent(
                currentPlayable.showId,
                currentPlayable.showPublicName,
                currentPlayable.publicName,
                episodeContent = episodeContent
            ).also {
                runIfAccessible { eventFlow.trySend(ArtistDetailsAction.PlayerContentClicked(it)) }
            }
        }
    }

    fun playSelectedSong(selectedSong: PopularTrackItem) {
        val episodeContent = ShowPlayerEpisodeContent(selectedSong.id, selectedSong.name, selectedSong.thumbnail)
        // Unlike playTopTrack, the third argument is the song's own name, and showId passes
        // through orZero here because mapPopularTrack copies it unchanged.
        ShowPlayerContent(
            selectedSong.showId.orZero(),
            selectedSong.showPublicName,
            selectedSong.name,
            episodeContent = episodeContent
        ).also {
            runIfAccessible { eventFlow.trySend(ArtistDetailsAction.PlayerContentSelected(it)) }
        }
    }

    fun openPlaylist(slug: String) {
        eventFlow.trySend(ArtistDetailsAction.ArtistClicked(slug))
    }

    fun navigateBack() {
        eventFlow.trySend(ArtistDetailsAction.BackButtonClicked.INSTANCE)
    }

    /**
     * Uses the same access gate as the two play methods, while navigateBack, scrollToTop and
     * requestArtistDetails send their events unconditionally.
     */
    fun openPlayer(showPlayerContent: ShowPlayerContent) {
        runIfAccessible { eventFlow.trySend(ArtistDetailsAction.PlayerContentShown(showPlayerContent)) }
    }

    fun scrollToTop() {
        // Only emits the event; it does not re-run the artist fetch, since artistData fetches
        // once per collection start.
        eventFlow.trySend(ArtistDetailsAction.ScrollToTopClicked.INSTANCE)
    }

    /**
     * Only forwards the slug and position as an event; nothing is fetched here, and artistData
     * stays tied to the slug from navArgs.
     */
    fun requestArtistDetails(slug: String, position: Int) {
        eventFlow.trySend(ArtistDetailsAction.ArtistSlugAndPosition(slug, position))
    }
}
