package com.microsoft.clarity.wc

/** The search row at the top of the music screen (obfuscated name wc.I). */
object I
