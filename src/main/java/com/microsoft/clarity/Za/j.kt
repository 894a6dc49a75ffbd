package com.microsoft.clarity.Za

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

/**
 * A category of the main catalog with its episodes (the continue-watching row).
 */
data class j(
    @Embedded val category: com.microsoft.clarity.Za.e,
    @Relation(
        parentColumn = "primary_key",
        entityColumn = "primary_key",
        associateBy = Junction(com.microsoft.clarity.Za.f::class, parentColumn = "category_id", entityColumn = "episode_id")
    )
    val episodes: List<com.microsoft.clarity.Za.a>,
)
