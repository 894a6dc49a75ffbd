package com.microsoft.clarity.ab

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An explore-content entry of the main catalog (table explore_content), with the language it
 * offers.
 */
@Entity(tableName = "explore_content")
data class e(
    @PrimaryKey @ColumnInfo(name = "primary_key") val key: String,
    @ColumnInfo(name = "id") val id: Int,
    @ColumnInfo(name = "category_name") val categoryName: String,
    @ColumnInfo(name = "position") val position: Int,
    @ColumnInfo(name = "internal_type") val internalType: String,
    @ColumnInfo(name = "language_name") val languageName: String?,
    @ColumnInfo(name = "language_icon") val languageIcon: String?,
    @ColumnInfo(name = "language_id") val languageId: Int?,
)
