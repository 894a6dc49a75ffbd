/*
 * Loads a show and its episodes into two state flows, merges them into screen data once the show
 * is known, logs a show-detail analytics event, and builds player content for the episode to
 * start. loadSerials must run before openPlayer, which reads both flows and does nothing while the
 * show is still null. Player content goes out wrapped in an Event through LiveData, and the
 * loading flag is only ever set to true, by showLoading.
 */
package com.cyreza.presentation.home.show_details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.cyreza.domain.AnalyticsEvent
import com.cyreza.domain.AnalyticsLogger
import com.cyreza.domain.LocalStorage
import com.cyreza.domain.models.show.EpisodeInfo
import com.cyreza.domain.models.show.ShowInfo
import com.cyreza.domain.usecases.home.show.GetShowEpisodeWithUserInfoUseCase
import com.cyreza.domain.usecases.home.show.GetShowUseCase
import com.cyreza.domain.usecases.language_preferences.GetLanguagesUseCase
import com.cyreza.presentation.BaseViewModel
import com.cyreza.presentation.home.player.models.ContentType
import com.cyreza.presentation.home.player.models.ShowPlayerContent
import com.cyreza.presentation.home.player.models.ShowPlayerEpisodeContent
import com.cyreza.utils.Event
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import logging.Logger
import result.resultOrDefault
import result.resultOrNull

class ShowDetailsViewModel(
    private val getShowUseCase: GetShowUseCase,
    private val getShowEpisodeWithUserInfoUseCase: GetShowEpisodeWithUserInfoUseCase,
    private val analyticsLogger: AnalyticsLogger,
    private val getLanguagesUseCase: GetLanguagesUseCase,
    private val localStorageInterface: LocalStorage
) : BaseViewModel() {
    /**
     * Exceptions thrown inside loadSerials' coroutine are logged here and not rethrown, so both
     * flows keep whatever values they already held.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        Logger.e(exception)
    }


    /**
     * Stays null until loadSerials sets it, and showList filters out null, so no screen data is
     * emitted before then.
     */
    private val showInfoFlow = MutableStateFlow<ShowInfo?>(null)
    private val episodesFlow = MutableStateFlow<List<EpisodeInfo>>(emptyList())


    private val _loading = MutableLiveData<Boolean>()
    val loading: MutableLiveData<Boolean>
        get() = _loading

    private val _playerContent = MutableLiveData<Event<ShowPlayerContent>>()
    val playerContent: MutableLiveData<Event<ShowPlayerContent>>
        get() = _playerContent

    /**
     * combine waits until both flows have a value, then recomputes on every change. Because
     * episodesFlow starts empty, a first emission can report zero episodes before the real list
     * arrives. For example, 5 episodes where 2 statuses contain "return_time" give an episode
     * count of 5 and a seventh argument of 2.
     */
    val showList = episodesFlow
        .combine(showInfoFlow.filterNotNull()) { episodes, info ->
            ShowDetailsData(
                info.photoUrl,
                episodes.count(),
                info.description,
                info.name,
                "",
                episodes,
                episodes
                    .filter { it.episodesStatus.status.contains("return_time") }
                    .count(),
                info.showsCategories.map { it.category }
            )
        }
        .asLiveData()

    /**
     * Returns the mutable flow itself rather than a read-only view, so callers can write to it;
     * loadSerials sets the show through this.
     */
    fun getShowInfo() = showInfoFlow

    fun loadSerials(id: Long) {
        viewModelScope.launch(exceptionHandler) {
            // A failed lookup yields null. Analytics is then skipped, but the null is still stored
            // and episodes are still fetched.
            val showInfo = getShowUseCase(id).resultOrNull()

            showInfo?.let { info ->
                val language = getLanguagesUseCase.getLanguageById(localStorageInterface.learnLanguageId(), false)
                analyticsLogger.logEvent(
                    AnalyticsEvent.Show.detail(
                        info.name,
                        language?.name ?: ""
                    )
                )
            }
            // The show is set before the episode request runs, so showList can emit once with the
            // old episode list first.
            getShowInfo().value = showInfo
            episodesFlow.value = getShowEpisodeWithUserInfoUseCase(id).resultOrDefault(emptyList())
        }
    }

    fun openPlayer(showId: Long) {
        if (showInfoFlow.value == null) return

        // A last-episode id of 0 means playback starts from the first listed episode instead. With
        // an empty list, or a first episode without a link, nothing is posted.
        if (showInfoFlow.value != null &&
            showInfoFlow.value?.lastEpisode?.id == 0L
        ) {
            if (episodesFlow.value.isNotEmpty()) {
                episodesFlow.value.first().let { firstEpisode ->
                    firstEpisode.link?.let {
                        val episodeContent = ShowPlayerEpisodeContent(
                            id = firstEpisode.id,
                            name = firstEpisode.name,
                            videoLink = it,
                            episodeTimestamp = firstEpisode.episodeTimestamp,
                            time = firstEpisode.time
                        )
                        val playerContent = ShowPlayerContent(
                            showId = showId,
                            showName = showInfoFlow.value?.name ?: "",
                            type = ContentType.SHOW,
                            episode = episodeContent
                        )
                        _playerContent.value = Event(playerContent)
                    }
                }
            }
            return
        }

        // Otherwise each episode whose id equals the show's last-episode id and has a link posts
        // content in turn. If none match, no player content is emitted.
        episodesFlow.value.map { episodeInfo ->
            if (episodeInfo.id == getShowInfo().value?.lastEpisode?.id) {
                episodeInfo.link?.let {
                    val episodeContent = ShowPlayerEpisodeContent(
                        id = episodeInfo.id,
                        name = episodeInfo.name,
                        videoLink = it,
                        episodeTimestamp = episodeInfo.episodeTimestamp,
                        time = episodeInfo.time
                    )
                    val playerContent = ShowPlayerContent(
                        showId = showId,
                        showName = getShowInfo().value?.name ?: "",
                        type = ContentType.SHOW,
                        episode = episodeContent
                    )
                    _playerContent.value = Event(playerContent)
                }
            }
        }

    }

    /**
     * Nothing in this class resets the flag to false.
     */
    fun showLoading() {
        _loading.value = true
    }
}
