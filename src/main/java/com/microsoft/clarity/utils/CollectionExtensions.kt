package com.microsoft.clarity.utils

/** Whether the collection is there and holds something. */
fun Collection<*>?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()
