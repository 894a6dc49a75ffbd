package com.microsoft.clarity.prefs

/**
 * Another name of the app's local storage, com.microsoft.clarity.tb.f.
 */
typealias AppSharedPreferences = com.microsoft.clarity.tb.f
