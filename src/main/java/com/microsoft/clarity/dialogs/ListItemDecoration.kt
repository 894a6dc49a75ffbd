package com.microsoft.clarity.dialogs

/** The word list sheet's name for the space under each word of a list, com.microsoft.clarity.Pd.q. */
typealias ListItemDecoration = com.microsoft.clarity.Pd.q
