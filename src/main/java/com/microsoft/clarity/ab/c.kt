package com.microsoft.clarity.ab

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

/**
 * An explore-content category with its shows.
 */
data class c(
    @Embedded val category: com.microsoft.clarity.ab.a,
    @Relation(
        parentColumn = "primary_key",
        entityColumn = "primary_key",
        associateBy = Junction(com.microsoft.clarity.ab.b::class, parentColumn = "category_id", entityColumn = "show_id")
    )
    val shows: List<com.microsoft.clarity.Za.b>,
)
