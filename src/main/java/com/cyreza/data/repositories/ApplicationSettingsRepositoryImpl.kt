package com.cyreza.data.repositories

import com.microsoft.clarity.ce.h
import com.microsoft.clarity.hb.e
import com.microsoft.clarity.jb.a
import com.microsoft.clarity.tb.f
import javax.inject.Inject

/**
 * Reads and writes go to preferences; only the update check calls the remote API.
 */
class ApplicationSettingsRepositoryImpl @Inject constructor(
    private val restApi: e,
    private val sharedPreferences: f,
) : a {
    // Reads the stored value from preferences.
    override suspend fun a() = sharedPreferences.E0()

    // Stores the index in preferences.
    override suspend fun b(index: Int) {
        // Overwrites whatever index was stored before.
        sharedPreferences.O(index)
    }

    // Asks the API whether the given version has to be updated.
    override suspend fun c(version: String) =
        restApi.a(version).update.h()
}
