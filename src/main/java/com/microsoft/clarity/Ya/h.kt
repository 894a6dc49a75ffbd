package com.microsoft.clarity.Ya

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

/**
 * A category of the kids catalog with the shows it lists; b() gives the shows.
 */
data class h(
    @Embedded val category: com.microsoft.clarity.Ya.e,
    @Relation(
        parentColumn = "primary_key",
        entityColumn = "primary_key",
        associateBy = Junction(com.microsoft.clarity.Ya.g::class, parentColumn = "category_id", entityColumn = "show_id")
    )
    val shows: List<com.microsoft.clarity.Ya.c>,
) {
    /**
     * Room fills shows through kids_category_with_shows: every show whose key is paired with this
     * category's key.
     */
    fun b(): List<com.microsoft.clarity.Ya.c> = shows
}
