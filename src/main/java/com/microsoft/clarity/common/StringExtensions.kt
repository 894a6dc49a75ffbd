package com.microsoft.clarity.common

import com.microsoft.clarity.ce.e

/**
 * Another name of the null-default string helper (ce.h.e).
 */
object StringExtensions {
    /**
     * Calls the same helper as String?.orEmpty(); change both together.
     */
    fun nonNull(value: String?): String = value.e()
}
