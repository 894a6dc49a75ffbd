package com.microsoft.clarity.wordlist

/**
 * Readable name of a word list's row, com.microsoft.clarity.Pd.r.
 */
typealias WordItemUi = com.microsoft.clarity.Pd.r
