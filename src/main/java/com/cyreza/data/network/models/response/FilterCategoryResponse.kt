package com.cyreza.data.network.models.response

import com.cyreza.domain.models.filter.Filter as FilterDomainModel
import com.cyreza.domain.models.filter.FilterCategoryDomainModel

/**
 * One music filter category (e.g. genre) and the filters it offers.
 */
data class FilterCategoryResponse(
    val key: String?,
    val title: String?,
    val filters: List<Filter>?,
) {
    /** One filter of a category. */
    data class Filter(val key: String?, val title: String?, val icon: String?)
}

/** The category as the domain model the search filters show; a missing text is "". */
fun FilterCategoryResponse.toDomainModel(): FilterCategoryDomainModel = FilterCategoryDomainModel(
    title.orEmpty(),
    key.orEmpty(),
    filters.orEmpty().map { FilterDomainModel(it.title.orEmpty(), it.key.orEmpty(), it.icon.orEmpty()) },
)
