package com.microsoft.clarity.utils

import java.util.concurrent.TimeUnit

/** These milliseconds in whole minutes. */
fun Long.toMinutes(): Long = TimeUnit.MILLISECONDS.toMinutes(this)
