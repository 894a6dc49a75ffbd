package com.microsoft.clarity.storage

/**
 * Readable name of the app's local storage, com.microsoft.clarity.tb.f.
 */
typealias LocalStorage = com.microsoft.clarity.tb.f
