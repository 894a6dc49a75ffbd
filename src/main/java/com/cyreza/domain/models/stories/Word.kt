/*
 * Holds one word of a story with its translation, time span, owning story id and two flags.
 * Equality and hashing treat the word text case-insensitively, and every other field must match
 * exactly. toString builds a readable description field by field.
 */
package com.cyreza.domain.models.stories

import com.microsoft.clarity.F7.GmFY.JkkCtXWL

data class Word(
    var id: Long = 0,
    var wordText: String = "",
    var translation: String = "",
    var startTime: Long = 0,
    var endTime: Long = 0,
    var storyId: Int = 0,
    var isStored: Boolean = false,
    var isRecommended: Boolean = false
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Word

        if (id != other.id) return false
        // Word text is compared case-insensitively
        if (!wordText.equals(other.wordText, ignoreCase = true)) return false
        if (translation != other.translation) return false
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false
        if (storyId != other.storyId) return false
        if (isStored != other.isStored) return false
        if (isRecommended != other.isRecommended) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // The text is lowercased before hashing so that "Apple" and "apple" with otherwise equal
        // fields land in the same bucket, matching the ignoreCase check in equals.
        result = 31 * result + wordText.lowercase().hashCode()
        result = 31 * result + translation.hashCode()
        result = 31 * result + startTime.hashCode()
        result = 31 * result + endTime.hashCode()
        // storyId is already an Int, so it is folded in directly without calling hashCode.
        result = 31 * result + storyId
        result = 31 * result + isStored.hashCode()
        result = 31 * result + isRecommended.hashCode()
        return result
    }

    override fun toString(): String =
        "Word(id=" + id + ", wordText=" + wordText + ", translation=" + translation + ", startTime=" + startTime +
            ", endTime=" + endTime + ", storyId=" + storyId + ", isStored=" + isStored + ", isRecommended=" +
            isRecommended + JkkCtXWL.FkRXNKm
}
