package com.microsoft.clarity.Va

/**
 * A row of table remote_keys: the next page of the server list stored under an id (a word table's
 * name); a() is the id, b() the next page, null when the list is loaded to its end.
 */
class b(private val id: String, private val nextPage: Int?) {
    fun a(): String = id
    /**
     * Check for null before asking for another page; null ends paging.
     */
    fun b(): Int? = nextPage
}
