package com.cyreza.data.network.models.request

/**
 * Builds the word-mistake report from the names PostWordMistakeUseCase gives its parts: the word is
 * the reported expression, the sentence its line number, the language id the episode, the mistake
 * type the reason chosen, the comment the user's words, the start and end the line's times in
 * seconds.
 */
fun ReportWordMistakeRequest(
    word: String,
    translation: String,
    sentence: Int,
    languageId: Int,
    mistakeType: String,
    comment: String,
    startIndex: Float,
    endIndex: Float,
): ReportWordMistakeRequest =
    ReportWordMistakeRequest(languageId, word, translation, mistakeType, sentence.toString(), comment, startIndex, endIndex)
