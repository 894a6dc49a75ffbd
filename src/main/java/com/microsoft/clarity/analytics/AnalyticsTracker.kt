package com.microsoft.clarity.analytics

/**
 * The player screen's analytics tracker field (never called there); the other screens type their
 * analyticsTracker field as the local storage, com.microsoft.clarity.tb.f.
 */
typealias AnalyticsTracker = com.microsoft.clarity.tb.f
