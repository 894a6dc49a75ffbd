/*
 * Fetches the music filter categories by passing the call straight to repository l, the same shape
 * as FilterListUseCase but with another source.
 */
package com.microsoft.clarity.filterlist

import com.cyreza.domain.UseCase
import com.cyreza.domain.models.filter.FilterCategoryDomainModel
import com.microsoft.clarity.jb.l
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

/**
 * The filter categories the search screen offers for music.
 */
class MusicFilterListUseCase @Inject constructor(
    private val musicRepository: l,
    dispatcher: CoroutineDispatcher,
) : UseCase<Unit, List<FilterCategoryDomainModel>>(dispatcher) {
    /**
     * Returns getFilterList's list with no filtering or sorting; failures are not caught here.
     */
    override suspend fun execute(parameters: Unit): List<FilterCategoryDomainModel> = musicRepository.getFilterList()
}
