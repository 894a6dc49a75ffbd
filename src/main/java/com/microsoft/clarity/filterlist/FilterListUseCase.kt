/*
 * Fetches the show filter categories by passing the call straight to gateway d; the dispatcher is
 * handed to the UseCase base.
 */
package com.microsoft.clarity.filterlist

import com.cyreza.domain.UseCase
import com.cyreza.domain.models.filter.FilterCategoryDomainModel
import com.microsoft.clarity.Nb.d
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

/**
 * The filter categories the search screen offers for shows.
 */
class FilterListUseCase @Inject constructor(
    private val showGateway: d,
    dispatcher: CoroutineDispatcher,
) : UseCase<Unit, List<FilterCategoryDomainModel>>(dispatcher) {
    /**
     * The Unit parameter is unused; getFilterList's list, even an empty one, is returned as it
     * comes, and its failures are not caught here.
     */
    override suspend fun execute(parameters: Unit): List<FilterCategoryDomainModel> = showGateway.getFilterList()
}
