package com.microsoft.clarity.wordanalytics

/** The word analytics helper (com.microsoft.clarity.ub.t). */
typealias WordAnalyticHelper = com.microsoft.clarity.ub.t
