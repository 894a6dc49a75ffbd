/*
 * Holds one word as parsed by Gson, taking translation from the JSON key best_translation.
 */
package com.cyreza.utils.vttparser

import com.google.gson.annotations.SerializedName

data class OriginalWordModel(
    val text: String,
    @SerializedName("best_translation")
    val translation: String?,
    val pos: String?,
    val number: String?,
    val gender: String?
)
