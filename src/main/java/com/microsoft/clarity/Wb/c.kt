package com.microsoft.clarity.Wb

/**
 * GetContextWordAudioParams: whose audio to fetch: the sentence, in the context language, when
 * isFromContext is set, else the word, in the language studied.
 */
class c(
    val isFromContext: Boolean,
    val sentence: String,
    val word: String,
)
