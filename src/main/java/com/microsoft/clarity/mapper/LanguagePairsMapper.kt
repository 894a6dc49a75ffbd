package com.microsoft.clarity.mapper

/**
 * The name the show word list gives the word tags' UI mapper, com.cyreza.presentation.WordTagMapperUi.
 */
typealias LanguagePairsMapper = com.cyreza.presentation.WordTagMapperUi
