/*
 * Holds one subtitle line with an optional list of mixed word pairs; either may be null.
 */
package com.cyreza.utils.vttparser

data class MashUpSubtitles(
    val subtitle: String?,
    val words: List<MashUpSubtitlesWordModel>?
)
