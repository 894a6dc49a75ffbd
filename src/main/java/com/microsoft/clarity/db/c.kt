package com.microsoft.clarity.db

import androidx.room.Embedded
import androidx.room.Relation

/**
 * A Netflix banner with its show, if one is stored.
 */
data class c(
    @Embedded val banner: com.microsoft.clarity.db.a,
    @Relation(parentColumn = "primary_key", entityColumn = "parent_id")
    val show: com.microsoft.clarity.db.b?,
)
