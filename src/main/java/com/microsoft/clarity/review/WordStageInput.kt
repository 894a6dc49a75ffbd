package com.microsoft.clarity.review

/**
 * UpdateWordStageUseCase's input: the user's word (its flashcard id) and the spaced-repetition
 * stage to give it.
 */
class WordStageInput(val wordId: Long, val stageTimestamp: Int)
