/*
 * A Room join table that pairs a primary_key of e with a primary_key of b. h reads it as its
 * Junction to list the b rows of one e row.
 */
package com.microsoft.clarity.Za

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/**
 * Links a category of the main catalog to one of its shows (table category_with_shows).
 */
@Entity(
    tableName = "category_with_shows",
    primaryKeys = ["category_id", "show_id"],
    foreignKeys = [
        ForeignKey(
            entity = e::class, parentColumns = ["primary_key"], childColumns = ["category_id"],
            onUpdate = ForeignKey.CASCADE, onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = b::class, parentColumns = ["primary_key"], childColumns = ["show_id"],
            onUpdate = ForeignKey.CASCADE, onDelete = ForeignKey.CASCADE
        ),
    ],
    indices = [Index("category_id"), Index("show_id")]
)
/**
 * The composite key lets each pair exist only once. With CASCADE on both keys, deleting or
 * rekeying either parent row deletes or rekeys its link rows too.
 */
data class g(
    @ColumnInfo(name = "category_id") val categoryId: String,
    @ColumnInfo(name = "show_id") val showId: String,
)
