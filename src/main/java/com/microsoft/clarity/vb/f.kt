package com.microsoft.clarity.vb

/**
 * DailyChallengeWordsParams: how many words today's challenge takes.
 */
class f(val wordsCount: Int)
