/*
 * Holds one subtitle string with its list of original-and-mixed word pairs.
 */
package com.cyreza.utils.vtt_parser

data class MashUpSubtitles(val subtitle: String, val words: List<MashUpSubtitlesWordModel>)
