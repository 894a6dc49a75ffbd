@file:JvmName("NetflixLink")

package com.microsoft.clarity.ce

import com.microsoft.clarity.preferences.EncryptedPreferences
import com.microsoft.clarity.utils.requiresNetflixLogin

/** Whether this episode link needs a Netflix login first (utils.requiresNetflixLogin). */
fun String?.f(encryptedPreferences: EncryptedPreferences): Boolean = requiresNetflixLogin(this, encryptedPreferences)
