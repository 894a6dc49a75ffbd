/*
 * Holds one subtitle string with its list of words and their translations.
 */
package com.cyreza.utils.vtt_parser

data class NewSubtitleModel(val subtitle: String, val words: List<NewSubtitleWordModel>)
