package com.microsoft.clarity.analytics

/**
 * Readable name of the word analytics events, com.microsoft.clarity.ub.t.
 */
typealias WordAnalyticHelper = com.microsoft.clarity.ub.t
