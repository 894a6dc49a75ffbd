package com.microsoft.clarity.wordmaster

/**
 * One tile of a Word Master card: a word of the round (isTranslationQuestion, the word column) or
 * the answer shown opposite it (the translation column). A word and its answer share the word's
 * id, which is how a pair is matched. The card and its tiles read it as WordMasterItemModel,
 * under the names below.
 */
data class WordItem(
    val id: Int,
    val showId: Int,
    val episodeId: Int,
    val createdAt: String?,
    val updatedAt: String?,
    val isReviewed: Boolean,
    val expression: String,
    val translation: String,
    val languageId: Int?,
    val isTranslationQuestion: Boolean,
    val thumbnail: String?,
    val youtubeVideoId: String,
    val videoUrl: String,
    val startTime: Long,
    val endTime: Long,
    val stage: Int,
    val interval: Int,
    val subtitleNative: String,
    val subtitleTranslate: String,
    val lineNumber: Int,
    val encodedData: String?,
    val isShowDisplay: Boolean,
) {
    /** A tile of the word column. */
    val isWord: Boolean get() = isTranslationQuestion

    /** What the tile shows: the word, or for an answer tile its translation. */
    val text: String get() = if (isWord) expression else translation

    /** The subtitle line the word comes from. */
    val context: String get() = subtitleNative

    /**
     * Passes thumbnail through unchanged, so it can be null or empty.
     */
    val thumbnailUrl: String? get() = thumbnail

    /**
     * Null and empty both count as no thumbnail, so thumbnailUrl can be non-null while this is
     * false.
     */
    val hasThumbnail: Boolean get() = !thumbnail.isNullOrEmpty()

    /** The word's clip: a YouTube video or a video file. */
    val videoId: String get() = youtubeVideoId

    /**
     * Either source is enough; only when both the YouTube id and the video URL are empty is there
     * nothing to play.
     */
    val isPlayable: Boolean get() = youtubeVideoId.isNotEmpty() || videoUrl.isNotEmpty()

    /** The word's spaced-repetition level. */
    val level: Int get() = stage

    /** The word's id in the user's vocabulary. */
    val vocabularyId: Int get() = id
}

/** The tile model as the Word Master screen and its card name it. */
typealias WordMasterItemModel = WordItem
