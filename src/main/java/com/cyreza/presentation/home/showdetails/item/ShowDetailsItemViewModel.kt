/*
 * Holds one show's details and episodes for a screen. loadShow fetches the show by id, publishes
 * it and sets a search query from its first genre tag. groupEpisodes buckets episodes by season,
 * and showList combines both once each is non-empty.
 */
package com.cyreza.presentation.home.showdetails.item

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cyreza.domain.models.show.EpisodeInfo
import com.cyreza.domain.models.show.ShowInfo
import com.cyreza.domain.usecases.home.show.GetShowUseCase
import com.microsoft.clarity.ac.j
import com.microsoft.clarity.ce.l
import com.microsoft.clarity.kb.b
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

@HiltViewModel
class ShowDetailsItemViewModel @Inject constructor(
    private val getShowUseCase: GetShowUseCase
) : j() {

    val episodeList = MutableLiveData<List<EpisodeInfo>>()
    /** The show once loaded. */
    val showInfo = MutableLiveData<ShowInfo>()
    val episodeChannel = l<Pair<List<EpisodeInfo>?, EpisodeInfo>>()

    /**
     * Starts empty, so showList emits nothing until groupEpisodes gets a non-empty list.
     */
    private val groupedEpisodes = MutableStateFlow<Map<Int, List<EpisodeInfo>>>(emptyMap())

    private val searchQuery = MutableStateFlow("")

    val showList = combine(
        groupedEpisodes.filter { it.isNotEmpty() },
        searchQuery.filter { it.isNotEmpty() }
    ) { it, query ->
        com.microsoft.clarity.gd.j(it, query)
    }

    fun loadShow(id: Int) {
        viewModelScope.launch {
            val show = b.a(getShowUseCase.invoke(id))
            show?.let { showInfo.value = it }
            // A missing show, genre or tag makes toString give "null", which is non-empty and
            // still passes the showList filter.
            searchQuery.value = show?.genre?.firstOrNull()?.tag.toString()
        }
    }

    fun groupEpisodes(list: List<EpisodeInfo>) {
        // Seasons 1, 1, 2 give {1=[two episodes], 2=[one]}.
        groupedEpisodes.value = list.groupBy { it.season }
    }

    fun addEpisode(showInfoResponse: EpisodeInfo) {
        // Pairs the current episodeList, possibly null, with the new episode without changing
        // episodeList.
        episodeChannel.setValue(episodeList.value to showInfoResponse)
    }

}
