/*
 * Join row between kids categories and kids shows, read by the relation in Ya.h. Deleting a
 * category or show removes its links, but a key update does not cascade.
 */
package com.microsoft.clarity.Ya

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/**
 * Links a category of the kids catalog to one of its shows (table kids_category_with_shows).
 */
@Entity(
    tableName = "kids_category_with_shows",
    primaryKeys = ["category_id", "show_id"],
    foreignKeys = [
        ForeignKey(
            entity = e::class, parentColumns = ["primary_key"], childColumns = ["category_id"],
            onUpdate = ForeignKey.NO_ACTION, onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = c::class, parentColumns = ["primary_key"], childColumns = ["show_id"],
            onUpdate = ForeignKey.NO_ACTION, onDelete = ForeignKey.CASCADE
        ),
    ],
    indices = [Index("category_id"), Index("show_id")]
)
/**
 * Both values are the parents' primary keys; the pair is the row's key, so linking the same show
 * twice keeps one row.
 */
data class g(
    @ColumnInfo(name = "category_id") val categoryId: String,
    @ColumnInfo(name = "show_id") val showId: String,
)
