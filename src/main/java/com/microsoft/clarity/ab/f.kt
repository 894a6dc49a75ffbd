package com.microsoft.clarity.ab

import androidx.room.Embedded
import androidx.room.Relation

/**
 * An explore-content entry with its categories and their shows.
 */
data class f(
    @Embedded val content: com.microsoft.clarity.ab.e,
    @Relation(entity = com.microsoft.clarity.ab.a::class, parentColumn = "primary_key", entityColumn = "parent_id")
    val categories: List<com.microsoft.clarity.ab.c>,
)
