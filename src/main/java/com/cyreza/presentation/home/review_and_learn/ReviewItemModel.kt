/*
 * A parcelable data holder for one review entry: a word and its translation, subtitle text, image
 * and video strings, a show name, counters, timing values, ids and a type.
 */
package com.cyreza.presentation.home.review_and_learn

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReviewItemModel (
    val word: String,
    val wordTranslation: String,
    val subtitleNative: String,
    val subtitleTrnslate: String,
    val image: String,
    val video: String,
    val showName: String,
    val learned: Int,
    val new: Int,
    val position: Int,
    val reviewed: Long,
    val wordId: Long,
    val startTime: Long,
    val endTime: Long,
    val isLearned: Boolean,
    val type: String
) : Parcelable
