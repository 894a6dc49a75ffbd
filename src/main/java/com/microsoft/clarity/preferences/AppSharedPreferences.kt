package com.microsoft.clarity.preferences

/**
 * Readable name of the app's local storage interface, com.microsoft.clarity.tb.f.
 */
typealias AppSharedPreferences = com.microsoft.clarity.tb.f
