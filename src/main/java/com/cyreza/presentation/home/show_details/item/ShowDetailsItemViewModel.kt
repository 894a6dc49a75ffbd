/*
 * Loads a show's overview or its episode list depending on which page name is selected, and
 * exposes the results to the screen. onPageSelected sends the work to showOverview or
 * loadEpisodes. Each of these launches on viewModelScope with a handler that logs failures.
 * Episodes and the title go into two state flows, and showList combines them into one
 * ShowListItem. onEpisodeSelected pairs the chosen episode with the last loaded show info, which
 * stays null until the Overview page has loaded.
 */
package com.cyreza.presentation.home.show_details.item

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cyreza.domain.models.show.EpisodeInfo
import com.cyreza.domain.models.show.ShowInfo
import com.cyreza.domain.usecases.home.show.GetShowEpisodeWithUserInfoUseCase
import com.cyreza.domain.usecases.home.show.GetShowUseCase
import com.cyreza.presentation.BaseViewModel
import com.cyreza.utils.SingleLiveEvent
import core.ValueHolder
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import result.ResultUtils

class ShowDetailsItemViewModel(
    private val getShowUseCase: GetShowUseCase,
    private val getShowEpisodeWithUserInfoUseCase: GetShowEpisodeWithUserInfoUseCase
) : BaseViewModel() {

    val showInfoLiveData = MutableLiveData<ShowInfo>()
    val selectedEpisodeLiveData =
        SingleLiveEvent<Pair<ShowInfo?, EpisodeInfo>>()

    /*
        Keep all the fields that should be sent to adapter here
     */
    private val episodesFlow = MutableStateFlow<List<EpisodeInfo>>(emptyList())
    private val titleFlow = MutableStateFlow("")

    /*
        When all the flows in combine emits something, all the values are returned
        in the `transform` lambda function
    */
    val showList = combine(episodesFlow, titleFlow) { episodes, title ->
        ShowListItem(episodes, title)
    }

    /**
     * Passing the CoroutineExceptionHandler companion key makes failures in coroutines launched
     * with this element get logged instead of rethrown.
     */
    private val exceptionHandler = CoroutineErrorHandler(CoroutineExceptionHandler)
    private fun showOverview(id: Long) {
        viewModelScope.launch(exceptionHandler) {
            // A failed result yields null, so the previously loaded show info stays in place.
            ResultUtils.getOrNull(getShowUseCase.execute(id))?.let {
                showInfoLiveData.value = it
            }
        }
    }

    fun onPageSelected(page: String, id: Long) {
        // Page names are matched exactly; any other string does nothing.
        if (page == "Overview") {
            showOverview(id)
        } else if (page == "Episodes") {
            loadEpisodes(id)
        }
    }

    fun onEpisodeSelected(showInfoResponse: EpisodeInfo) {
        selectedEpisodeLiveData.setValue(
            Pair(
                showInfoLiveData.value,
                showInfoResponse
            )
        )
    }

    fun loadEpisodes(id: Long) {
        viewModelScope.launch(exceptionHandler) {

            // A failure falls back to an empty list. Because this is set before the show request,
            // showList first emits with the new episodes and the old title, then again once the
            // title changes.
            episodesFlow.value = ResultUtils.getOrDefault(
                getShowEpisodeWithUserInfoUseCase.execute(id),
                emptyList()
            )

            val show = ResultUtils.getOrNull(getShowUseCase.execute(id))

            // Title is the first genre of the show, "null" when there is none
            titleFlow.value = (show?.genres?.firstOrNull()?.name).toString()
        }
    }

    init {
        ValueHolder<Any>()
    }
}
