/*
 * Describes one subtitle word with its translation and grammatical features; only text is
 * non-null.
 */
package com.cyreza.utils.vttparser

import com.google.gson.annotations.SerializedName

data class NewSubtitleWordModel(
    val text: String,
    @field:SerializedName("best_translation")
    val translation : String?,
    val pos: String?,
    val gender: String?,
    val number: String?,
    val tense: String?,
    val person: String?,
    val aspect: String?,
    val case:String?,
    val originalWords: List<NewSubtitleWordModel>?,
)
