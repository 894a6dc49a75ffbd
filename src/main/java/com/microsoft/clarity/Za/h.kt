package com.microsoft.clarity.Za

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

/**
 * A category of the main catalog with the shows it lists; b() gives the shows.
 */
data class h(
    @Embedded val category: com.microsoft.clarity.Za.e,
    @Relation(
        parentColumn = "primary_key",
        entityColumn = "primary_key",
        associateBy = Junction(com.microsoft.clarity.Za.g::class, parentColumn = "category_id", entityColumn = "show_id")
    )
    val shows: List<com.microsoft.clarity.Za.b>,
) {
    /**
     * Room fills shows through category_with_shows: every show whose key is paired with this
     * category's key.
     */
    fun b(): List<com.microsoft.clarity.Za.b> = shows
}
