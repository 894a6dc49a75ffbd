package com.microsoft.clarity.eb

/**
 * Release name of the Netflix ids' encrypted store, com.microsoft.clarity.preferences.EncryptedPreferences.
 */
typealias a = com.microsoft.clarity.preferences.EncryptedPreferences
