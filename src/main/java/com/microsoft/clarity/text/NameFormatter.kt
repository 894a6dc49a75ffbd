package com.microsoft.clarity.text

import android.text.Editable

/**
 * Shapes a name for the name field: no spaces around it, each word capitalised.
 */
object NameFormatter {
    @JvmStatic
    fun formatName(name: String): Editable = Editable.Factory.getInstance().newEditable(
        name.trim().split(" ").joinToString(" ") { word -> word.replaceFirstChar { it.uppercaseChar() } }
    )
}
