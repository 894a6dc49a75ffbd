/*
 * A Room join table that pairs a primary_key of e with a primary_key of a, so a many-to-many
 * relation between the two can be read through a Junction.
 */
package com.microsoft.clarity.Za

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/**
 * Links a category of the main catalog to one of its episodes (table category_with_episodes).
 */
@Entity(
    tableName = "category_with_episodes",
    primaryKeys = ["category_id", "episode_id"],
    foreignKeys = [
        ForeignKey(
            entity = e::class, parentColumns = ["primary_key"], childColumns = ["category_id"],
            onUpdate = ForeignKey.CASCADE, onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = a::class, parentColumns = ["primary_key"], childColumns = ["episode_id"],
            onUpdate = ForeignKey.CASCADE, onDelete = ForeignKey.CASCADE
        ),
    ],
    indices = [Index("category_id"), Index("episode_id")]
)
/**
 * The composite key lets each pair be stored only once. With CASCADE on both keys, deleting or
 * rekeying either parent row deletes or rekeys its link rows too.
 */
data class f(
    @ColumnInfo(name = "category_id") val categoryId: String,
    @ColumnInfo(name = "episode_id") val episodeId: String,
)
