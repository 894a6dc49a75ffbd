package com.microsoft.clarity.jb

/**
 * ApplicationSettingsRepository: the number of app sessions and the forced-update check.
 * Implemented by com.cyreza.data.repositories.ApplicationSettingsRepositoryImpl.
 */
interface a {
    /** The stored number of app sessions. */
    suspend fun a(): Int

    /** Stores the number of app sessions. */
    suspend fun b(index: Int)

    /** Whether the given app version has to be updated. */
    suspend fun c(version: String): Boolean
}
