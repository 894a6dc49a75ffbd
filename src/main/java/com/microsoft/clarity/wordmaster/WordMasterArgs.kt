package com.microsoft.clarity.wordmaster

/**
 * The arguments of wordMasterDialogFragment under the names the Word Master screen and its view
 * model read (com.microsoft.clarity.sc.y).
 */
typealias WordMasterDialogFragmentArgs = com.microsoft.clarity.sc.y

/**
 * A second name for the same class; both names can be used interchangeably.
 */
typealias WordMasterArgs = com.microsoft.clarity.sc.y
