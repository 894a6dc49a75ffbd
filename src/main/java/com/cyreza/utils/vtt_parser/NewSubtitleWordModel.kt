/*
 * A word and its nullable translation, read from the best_translation key.
 */
package com.cyreza.utils.vtt_parser

import com.google.gson.annotations.SerializedName

data class NewSubtitleWordModel(val text: String, @SerializedName("best_translation") val translation: String?)
