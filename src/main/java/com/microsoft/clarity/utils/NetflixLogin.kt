package com.microsoft.clarity.utils

import com.microsoft.clarity.preferences.EncryptedPreferences

/**
 * A Netflix link needs a Netflix login while either stored Netflix id is empty (as the catalog
 * checks before opening Netflix content).
 */
fun requiresNetflixLogin(link: String?, encryptedPreferences: EncryptedPreferences): Boolean =
    link?.contains("netflix.com") == true &&
        (encryptedPreferences.netflixId.isEmpty() || encryptedPreferences.secureNetflixId.isEmpty())
