package com.microsoft.clarity.dialogs

/** Readable name of the word list sheet's arguments, com.microsoft.clarity.Mc.f. */
typealias WordListDialogFragmentArgs = com.microsoft.clarity.Mc.f
