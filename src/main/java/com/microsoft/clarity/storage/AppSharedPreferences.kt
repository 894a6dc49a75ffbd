package com.microsoft.clarity.storage

/** The app's local storage (com.microsoft.clarity.tb.f) under the player screen's name. */
typealias AppSharedPreferences = com.microsoft.clarity.tb.f
