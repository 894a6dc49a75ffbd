package com.microsoft.clarity.analytics

/**
 * Readable name of the word lists' analytics, com.microsoft.clarity.ub.t.
 */
typealias WordAnalyticHelper = com.microsoft.clarity.ub.t
