package com.microsoft.clarity.pd

/**
 * The banner row of the music screen: its pages (a()).
 */
data class b(private val items: List<a>) {
    /**
     * Returns the pages the row was built with, in catalog order.
     */
    fun a(): List<a> = items
}
