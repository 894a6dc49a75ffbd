package com.cyreza.presentation.reviewandlearn.challenges

/**
 * The review screen's challenge card (type, word count, encoded word list), the model the view
 * model builds: com.microsoft.clarity.Md.d.
 */
typealias ReviewAndLearnChallengesModel = com.microsoft.clarity.Md.d
