/*
 * Drives a search screen: it keeps the trimmed query in queryState, runs a delayed search when the
 * query changes and publishes the mapped items through resultsFlow. Whether searchArgs marks a
 * music search picks both the search use case and the filter list use case that filterListFlow
 * loads. Music and catalog results are both mapped to SearchResultItem, so one list can hold
 * either. Filter choices leave as actions on filterFlow. executeSearch cancels the running search
 * job before starting another, so a newer query replaces the pending one.
 */
package com.cyreza.presentation.search

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.microsoft.clarity.kb.a as Result
import com.cyreza.domain.models.catalog.CatalogCategoryShow
import com.cyreza.domain.models.filter.FilterCategoryDomainModelKt.mapFilterCategory
import com.cyreza.domain.models.music.MusicSearchShow
import com.cyreza.domain.usecases.search.SearchShowUseCase
import com.cyreza.presentation.search.model.SelectedFilterModel
import com.microsoft.clarity.ac.j as BaseViewModel
import com.microsoft.clarity.Yd.b as FilterGroup
import com.microsoft.clarity.Yd.a as FilterOption
import com.microsoft.clarity.filterlist.FilterListUseCase
import com.microsoft.clarity.filterlist.MusicFilterListUseCase
import com.microsoft.clarity.musicsearch.SearchMusicShowUseCase
import com.microsoft.clarity.navigation.SearchNavArgs
import com.microsoft.clarity.kb.a as resultData
import com.microsoft.clarity.kb.b as resultDataOr
import com.microsoft.clarity.Xd.a as SearchResultItem
import com.microsoft.clarity.ce.m as convertDuration
import com.microsoft.clarity.ce.a as defaultSharingStarted
import com.microsoft.clarity.ce.c as generatePrimitiveId
import com.microsoft.clarity.ce.f as orEmptyList
import com.microsoft.clarity.ce.e as orEmptyString
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class SearchViewModel @Inject internal constructor(
    savedStateHandle: SavedStateHandle,
    private val getFilterListUseCase: FilterListUseCase,
    private val searchUseCase: SearchShowUseCase,
    private val getMusicFilterListUseCase: MusicFilterListUseCase,
    private val searchMusicShowUseCase: SearchMusicShowUseCase
) : BaseViewModel() {

    companion object

    /**
     * Kept so the next executeSearch can cancel the previous search; null until the first
     * non-empty query.
     */
    private var searchJob: Job? = null

    /**
     * Read once at construction; its isMusicSearch() is checked again in filter loading, searching
     * and mapping.
     */
    private val searchArgs: SearchNavArgs = SearchNavArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * With CONFLATED capacity a newer action replaces one not yet received, so trySend does not
     * suspend and only the latest unread selection arrives; receiveAsFlow hands each action to a
     * single collector.
     */
    private val filterChannel = Channel<SearchFilterAction>(Channel.CONFLATED)
    val filterFlow = filterChannel.receiveAsFlow()

    private val resultsState = MutableStateFlow<List<SearchResultItem>>(emptyList())
    val resultsFlow: StateFlow<List<SearchResultItem>> = resultsState

    /**
     * Holds the trimmed query; an empty string means no search is run.
     */
    private val queryState = MutableStateFlow("")

    val hasQueryFlow = queryState.map { it.isNotEmpty() }
        .stateIn(viewModelScope, defaultSharingStarted(), false)

    /**
     * The block runs when stateIn starts sharing: p().value is set true, the matching filter use
     * case is invoked, its data goes through orEmptyList and each category through
     * mapFilterCategory, then the list is emitted and p().value reset to false.
     */
    val filterListFlow = flow {
        p().value = true

        val filterResult = if (!searchArgs.isMusicSearch()) getFilterListUseCase.invoke(Unit) else
            getMusicFilterListUseCase.invoke(Unit)

        val filterList =
            filterResult.resultData().orEmptyList().map { filterCategory ->
                mapFilterCategory(filterCategory)
            }

        emit(filterList)
        p().value = false

    }.stateIn(viewModelScope, defaultSharingStarted(), emptyList())

    /**
     * queryState starts empty, so this first call only clears results and sets p().value to false.
     */
    init {
        executeSearch()
    }

    private fun clearResults() {
        resultsState.value = emptyList()
        p().value = false
    }

    /**
     * An empty query returns before launching, so clearing the text cancels any pending search and
     * empties the list at once.
     */
    private fun executeSearch() {
        searchJob?.cancel()

        if (queryState.value.isEmpty()) {
            clearResults()
            return
        }

        searchJob = viewModelScope.launch {
            // Debounce typing before running the search
            delay(500)

            // Read after the delay, so the value used is the query current when the search starts.
            val query = queryState.value
            // collect runs until the use case's flow completes, and each emitted result replaces
            // the whole list rather than appending.
            if (searchArgs.isMusicSearch()) {
                searchMusicShowUseCase(query)
                    .collect { result ->
                        processMusicResults(result)
                    }
            } else {
                searchUseCase(query)
                    .collect { result ->
                        processSearchResult(result)
                    }
            }
        }
    }

    /**
     * ageRestriction becomes a label such as 12 to "12+"; zero or below gives "".
     */
    private fun MusicSearchShow.mapMusicShow(): SearchResultItem {
        return SearchResultItem(
            showId = showId,
            id = this.id,
            thumbnail = thumbnail,
            title = title,
            publicTitle = publicTitle,
            langRestriction = if (ageRestriction > 0) {
                "${ageRestriction}+"
            } else {
                ""
            },
            dialectName = dialectName,
            dialectIcon = dialectIcon,
            isMusic = searchArgs.isMusicSearch()
        )
    }

    /**
     * Catalog ids pass through generatePrimitiveId and the average duration through
     * convertDuration, then toInt, to fit SearchResultItem.
     */
    private fun CatalogCategoryShow.mapCatalogShow(): SearchResultItem {
        return SearchResultItem(
            showId = id.generatePrimitiveId(),
            id = episodeId.generatePrimitiveId(),
            thumbnail = thumbnail.orEmptyString(),
            title = title,
            publicTitle = publicTitle,
            langRestriction = if (ageRestriction > 0) {
                "${ageRestriction}+"
            } else {
                ""
            },
            dialectName = dialectName,
            dialectIcon = dialectIcon,
            isMusic = searchArgs.isMusicSearch(),
            numberOfEpisodes = numberOfEpisodes,
            avgEpisodeDuration = avgEpisodeDuration.convertDuration().toInt()
        )
    }

    /**
     * p().value is true only when result is Result.b; the list is taken through resultDataOr with
     * an empty default, so the mapped list may be empty.
     */
    private fun processMusicResults(result: Result<List<MusicSearchShow>>) {
        p().value = result is Result.b
        val result = result.resultDataOr(emptyList())
        resultsState.value = result.map { it.mapMusicShow() }
    }

    private fun processSearchResult(result: Result<List<CatalogCategoryShow>>) {
        p().value = result is Result.b
        val result = result.resultDataOr(emptyList())
        resultsState.value = result.map { it.mapCatalogShow() }
    }

    /**
     * Copies the option's title, icon and key together with the category key into one
     * SelectedFilterModel for the screen to collect.
     */
    fun onFilterSelected(category: FilterGroup, filter: FilterOption) {
        val selectedFilter = SelectedFilterModel(
            filter.title,
            filter.icon,
            category.key,
            filter.key
        )
        filterChannel.trySend(SearchFilterAction.SelectedFilterAction(selectedFilter))
    }


    /**
     * Trimming makes "abc " equal to "abc", so trailing spaces don't restart the delay; an
     * unchanged query skips executeSearch entirely.
     */
    fun onQueryChanged(query: String) {
        val queryText = query.trim()
        if (queryState.value != queryText) {
            queryState.value = queryText
            executeSearch()
        }
    }


}
