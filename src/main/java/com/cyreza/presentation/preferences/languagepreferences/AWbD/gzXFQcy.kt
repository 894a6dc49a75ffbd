package com.cyreza.presentation.preferences.languagepreferences.AWbD

/**
 * Shared string constants, read by name. The values here are placeholders that only repeat each
 * field's own name, so reads and writes through one field agree.
 */
object gzXFQcy {
    @JvmField var XXk = "XXk"
    @JvmField var bUZSMHX = "bUZSMHX"
}
