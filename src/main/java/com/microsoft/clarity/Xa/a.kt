package com.microsoft.clarity.Xa

import androidx.room.ColumnInfo

/**
 * The category fields shared by every catalog category table (main, kids, Netflix, explore),
 * embedded after the row's own keys.
 */
data class a(
    @ColumnInfo(name = "id") val id: Int,
    @ColumnInfo(name = "category_name") val categoryName: String,
    @ColumnInfo(name = "position") val position: Int,
    @ColumnInfo(name = "internal_type") val internalType: String,
    @ColumnInfo(name = "is_top10") val isTop10: Boolean,
    @ColumnInfo(name = "is_portrait_category") val isPortraitCategory: Boolean,
    @ColumnInfo(name = "slug") val slug: String?,
)
