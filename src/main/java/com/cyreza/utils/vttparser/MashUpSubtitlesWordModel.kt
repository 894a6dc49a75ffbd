/*
 * Pairs an original word with its mixed form, which Gson maps from the word_original and word_mix
 * keys.
 */
package com.cyreza.utils.vttparser

import com.google.gson.annotations.SerializedName

data class MashUpSubtitlesWordModel(
    @field:SerializedName("word_original")
    val wordOriginal: String? = null,
    @field:SerializedName("word_mix")
    val wordMix: String? = null
)
