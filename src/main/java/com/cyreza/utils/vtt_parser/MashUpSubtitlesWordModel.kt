/*
 * One word's original and mixed forms, mapped from JSON keys by Gson.
 */
package com.cyreza.utils.vtt_parser

import com.google.gson.annotations.SerializedName

/**
 * Either field stays null when its JSON key is absent.
 */
data class MashUpSubtitlesWordModel(
                                    @SerializedName("word_original")
                                    val wordOriginal: String? = null,
                                    @SerializedName("word_mix")
                                    val wordMix: String? = null)
