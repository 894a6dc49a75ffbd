package com.microsoft.clarity.Ya

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

/**
 * A category of the kids catalog with its episodes (the continue-watching row).
 */
data class j(
    @Embedded val category: com.microsoft.clarity.Ya.e,
    @Relation(
        parentColumn = "primary_key",
        entityColumn = "primary_key",
        associateBy = Junction(com.microsoft.clarity.Ya.f::class, parentColumn = "category_id", entityColumn = "episode_id")
    )
    val episodes: List<com.microsoft.clarity.Ya.a>,
)
