package com.microsoft.clarity.Yc

import com.cyreza.domain.models.stories.DictionaryWord

/**
 * One word of a tapped expression in the word details: the word, and the icons of the language it
 * is in and of its translation's language.
 */
data class a(val dictionaryWord: DictionaryWord, val wordIcon: String, val translationIcon: String)
