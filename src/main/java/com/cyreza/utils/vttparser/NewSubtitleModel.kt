/*
 * Holds a subtitle line together with a nullable list of analysed words.
 */
package com.cyreza.utils.vttparser

import com.microsoft.clarity.ya.PO.RzMj

data class NewSubtitleModel(
    val subtitle: String?,
    val words: List<NewSubtitleWordModel>?,
) {
    override fun toString(): String {
        // Joins the subtitle and words with the RzMj.zMNQGWqT constant between them.
        return "NewSubtitleModel(subtitle=" + subtitle + RzMj.zMNQGWqT + words + ")"
    }
}
