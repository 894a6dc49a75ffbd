package com.microsoft.clarity.text.pool

/**
 * Text constants of the settings screens.
 */
object StringPool {
    /** The next payment date shown before the subscription has loaded: nothing yet. */
    const val BILLING_DATE_INITIAL_VALUE = ""
}
