package com.microsoft.clarity.entities

/**
 * A row of table user_words_metadata: the total number of the user's words under one id and the
 * encoded data the server sent with them.
 */
data class UserWordsMetadataEntity(
    val id: String,
    val totalWords: Int,
    val encodedData: String?,
)
