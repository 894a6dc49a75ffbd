package com.microsoft.clarity.entities

import com.cyreza.data.db.model.music.GrammaticalJsonDB

/**
 * The data of a saved word, embedded in [WordEntity]: where it was seen (show, episode, subtitle
 * and times), its translation and grammar, and its learning state.
 */
data class WordDataEntity(
    val episodeId: Int,
    val createdAt: String,
    val updatedAt: String,
    val word: String,
    val showId: Int,
    val mainTranslation: String?,
    val startTime: Long,
    val endTime: Long,
    val videoUrl: String,
    val youtubeLink: String,
    val imageThumbnail: String,
    val subtitle: String,
    val subtitleTranslation: String,
    val isLearned: Boolean,
    val episodeType: String,
    val partOfSpeech: String,
    val stage: Int,
    val interval: Int,
    val grammaticalJson: GrammaticalJsonDB?,
    val showTitle: String,
    val timesSeen: Int,
    val lastSeen: String,
    val season: Int?,
    val episodeNumber: Int?,
    val showDisplay: Boolean,
    val wordType: String?,
    val position: Int,
)
