package com.microsoft.clarity.Yd

/**
 * A group of search filters as the search screen shows it: its title, its key and its filters.
 */
data class b(
    val title: String,
    val key: String,
    val filters: List<a>,
) {
    /** The filters, as the search screen names them. */
    val options: List<a> get() = filters
}
