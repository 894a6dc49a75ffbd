package com.microsoft.clarity.storage

/**
 * Readable name of the app's local storage interface, com.microsoft.clarity.tb.f.
 */
typealias LocalStorageInterface = com.microsoft.clarity.tb.f
