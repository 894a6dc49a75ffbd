package com.microsoft.clarity.Md

import com.cyreza.presentation.reviewandlearn.challenges.ReviewAndLearnChallengeType

/**
 * ReviewAndLearnChallengesModel: one challenge card of the review screen (flashcards, quiz or
 * Word Master) with the number of words it can use and the encoded word list to ask for; extra is
 * the fourth value the view model passes, always null.
 */
data class d(
    val type: ReviewAndLearnChallengeType,
    val totalWords: Int,
    val encodedData: String?,
    val extra: Any? = null
)
