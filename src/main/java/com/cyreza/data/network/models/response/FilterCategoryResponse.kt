package com.cyreza.data.network.models.response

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
