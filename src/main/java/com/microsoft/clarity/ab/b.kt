/*
 * A Room join table that pairs an explore-content category row (a) with a b row. c reads it as its
 * Junction to load the shows of a category.
 */
package com.microsoft.clarity.ab

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/**
 * Links an explore-content category to a show of the main catalog show table
 * (table explore_content_category_with_shows).
 */
@Entity(
    tableName = "explore_content_category_with_shows",
    primaryKeys = ["category_id", "show_id"],
    foreignKeys = [
        ForeignKey(
            entity = a::class, parentColumns = ["primary_key"], childColumns = ["category_id"],
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = com.microsoft.clarity.Za.b::class, parentColumns = ["primary_key"], childColumns = ["show_id"],
            onDelete = ForeignKey.CASCADE
        ),
    ],
    indices = [Index("category_id"), Index("show_id")]
)
/**
 * Each pair is stored only once. Deleting either parent row deletes its link rows, but unlike the
 * catalog join tables no onUpdate action is declared here.
 */
data class b(
    @ColumnInfo(name = "category_id") val categoryId: String,
    @ColumnInfo(name = "show_id") val showId: String,
)
