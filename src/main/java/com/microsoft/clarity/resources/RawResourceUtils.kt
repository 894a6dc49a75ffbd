package com.microsoft.clarity.resources

/**
 * Addresses of the app's raw resources, for players that take a URI.
 */
object RawResourceUtils {
    /** The android.resource URI of the raw resource with this id. */
    fun getRawUri(rawRes: Int): String = "android.resource://com.cyreza.android.stg/$rawRes"
}
