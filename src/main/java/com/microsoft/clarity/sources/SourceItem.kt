package com.microsoft.clarity.sources

/** One answer of the hear-about-us list: the text shown, which is also the value stored. */
data class SourceItem(val text: String)
