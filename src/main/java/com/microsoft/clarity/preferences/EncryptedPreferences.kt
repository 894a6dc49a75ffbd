/*
 * Both session ids live in one encrypted SharedPreferences file; they are saved and removed
 * together, and read back as empty strings when absent.
 */
package com.microsoft.clarity.preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The Netflix session's ids, kept encrypted. The store is opened on first use.
 */
@Singleton
class EncryptedPreferences @Inject constructor(private val context: Context) {

    /**
     * Building the store creates or loads an AES-256-GCM master key, so that cost lands on the
     * first property read or edit.
     */
    private val prefs: SharedPreferences by lazy {
        EncryptedSharedPreferences.create(
            context,
            "encrypted_preferences",
            MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build(),
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    /**
     * A missing key reads as an empty string, so an absent id and a stored empty id look alike.
     */
    val netflixId: String get() = prefs.getString(KEY_NETFLIX_ID, null).orEmpty()

    val secureNetflixId: String get() = prefs.getString(KEY_SECURE_NETFLIX_ID, null).orEmpty()

    fun saveNetflixCredentials(netflixId: String, secureNetflixId: String) {
        // The androidx edit extension applies both puts as one asynchronous write.
        prefs.edit { putString(KEY_NETFLIX_ID, netflixId).putString(KEY_SECURE_NETFLIX_ID, secureNetflixId) }
    }

    fun clearNetflixCredentials() {
        prefs.edit { remove(KEY_NETFLIX_ID).remove(KEY_SECURE_NETFLIX_ID) }
    }

    /** Forgets everything stored here. */
    fun clear() {
        // Removes any other keys in this file as well, not just the two ids.
        prefs.edit { clear() }
    }

    private companion object {
        const val KEY_NETFLIX_ID = "netflix_id"
        const val KEY_SECURE_NETFLIX_ID = "secure_netflix_id"
    }
}
