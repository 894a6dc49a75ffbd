package com.microsoft.clarity.text.keys

/**
 * Argument keys of the settings screens' Directions.
 */
object ArgumentKeys {
    /** The subscription handed to the manage-subscription screen (OpenSubDirections). */
    const val OPEN_SUB_ARGUMENT_KEY = "subscription"
}
