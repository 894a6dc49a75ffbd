/*
 * Loads a filtered list of shows or music for the filter the user picked and publishes it as a
 * StateFlow of SearchResultItem rows. getFilteredShows reads the type and filter strings from
 * selectedFilter, which callers set first, and filterArgs.b() decides whether the music or the
 * shows use case runs. Each response goes to its own private mapper, which builds the rows and
 * replaces mutableResults as a whole. Overlapping calls each launch their own coroutine, so
 * whichever finishes last sets the list.
 */
package com.cyreza.presentation.search.filterresults

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.cyreza.domain.models.catalog.CatalogCategoryShow
import com.cyreza.domain.models.music.MusicSearchShow
import com.cyreza.domain.usecases.filter.GetFilteredMusicUseCase
import com.cyreza.domain.usecases.filter.GetFilteredShowsUseCase
import com.cyreza.presentation.search.model.SelectedFilterModel
import com.microsoft.clarity.Eb.b as FilteredMusicParams
import com.microsoft.clarity.Eb.c as FilteredShowsParams
import com.microsoft.clarity.Vd.f as FilterArgs
import com.microsoft.clarity.ac.j as BaseViewModel
import com.microsoft.clarity.ce.c as orZero
import com.microsoft.clarity.ce.e as orEmpty
import com.microsoft.clarity.ce.m
import com.microsoft.clarity.kb.a as Resource
import com.microsoft.clarity.kb.b as dataOrElse
import com.microsoft.clarity.Xd.a as SearchResultItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class FilterResultsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getFilteredShowsUseCase: GetFilteredShowsUseCase,
    private val getFilteredMusicUseCase: GetFilteredMusicUseCase
) : BaseViewModel() {

    val filterArgs = FilterArgs.a(savedStateHandle)

    private val mutableResults = MutableStateFlow<List<SearchResultItem>>(emptyList())
    val results: StateFlow<List<SearchResultItem>> = mutableResults

    /**
     * Read only when getFilteredShows runs. If it is still null, both request strings come from
     * orEmpty.
     */
    var selectedFilter: SelectedFilterModel? = null

    fun getFilteredShows() {
        viewModelScope.launch {
            p().setValue(true)

            val dialectName = selectedFilter?.type.orEmpty()
            val dialectIcon = selectedFilter?.filter.orEmpty()

            // The same flag is read again inside each mapper, so every row built for a request
            // carries the value that picked its branch.
            val isMusic = filterArgs.b()

            if (isMusic) {
                val response = getFilteredMusicUseCase.invoke(
                    FilteredMusicParams(
                        dialectName,
                        dialectIcon
                    )
                )
                showMusicResults(response)
            } else {
                val response = getFilteredShowsUseCase.invoke(
                    FilteredShowsParams(
                        dialectName,
                        dialectIcon
                    )
                )
                showCatalogResults(response)
            }
        }
    }

    private fun showMusicResults(response: Resource<List<MusicSearchShow>>) {
        // Unlike the catalog path, which always sets false, this sets the flag from whether the
        // response is a Resource.b.
        p().setValue(response is Resource.b)
        // dataOrElse falls back to an empty list, so a response with no data clears the shown
        // results and does not keep the old ones.
        val data = response.dataOrElse(emptyList()).map {
            SearchResultItem(
                it.showId,
                it.id,
                it.thumbnail,
                it.title,
                it.publicTitle,
                "${it.ageRestriction}+",
                it.dialectName,
                it.dialectIcon,
                filterArgs.b()
            )
        }
        mutableResults.value = data
    }

    private fun showCatalogResults(response: Resource<List<CatalogCategoryShow>>) {
        p().setValue(false)
        val data = response.dataOrElse(emptyList()).map {
            SearchResultItem(
                it.id.orZero(),
                it.episodeId.orZero(),
                it.thumbnail.orEmpty(),
                it.title,
                it.publicTitle,
                "${it.ageRestriction}+",
                it.dialectName,
                it.dialectIcon,
                filterArgs.b(),
                it.numberOfEpisodes,
                it.avgEpisodeDuration.m().toInt()
            )
        }
        mutableResults.value = data
    }
}
