package com.cyreza.presentation.games.wordmaster

import com.cyreza.presentation.games.quizzes.quizresult.QuizResultModel

/**
 * A result row (the Java QuizResultModel, which takes its values by position) under the argument
 * names the view model passes; a word matched right has no chosen option.
 */
fun QuizResultModel(
    isCorrect: Boolean,
    expression: String?,
    translation: String?,
    selectedOption: String? = null,
): QuizResultModel = QuizResultModel(isCorrect, expression, translation, selectedOption)
