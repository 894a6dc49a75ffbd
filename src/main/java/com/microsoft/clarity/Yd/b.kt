package com.microsoft.clarity.Yd

/**
 * A group of search filters as the search screen shows it: its title, its key and its filters.
 */
data class b(
    val title: String,
    val key: String,
    val filters: List<a>,
)
