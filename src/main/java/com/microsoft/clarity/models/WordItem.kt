package com.microsoft.clarity.models

/** The word list sheet's name for a word list's row, com.microsoft.clarity.Pd.r. */
typealias WordItem = com.microsoft.clarity.Pd.r
