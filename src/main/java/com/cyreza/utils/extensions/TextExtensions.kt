package com.cyreza.utils.extensions

/** True when the text is missing or holds only blanks. */
fun String?.isNullOrBlankText(): Boolean = isNullOrBlank()
