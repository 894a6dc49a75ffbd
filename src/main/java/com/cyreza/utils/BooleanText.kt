package com.cyreza.utils

/** A stored switch ("1", "true") as a Boolean; anything else, or nothing, is false. */
fun String?.asBoolean(): Boolean = this == "1" || this.equals("true", ignoreCase = true)
