package com.microsoft.clarity.utils

import java.util.concurrent.TimeUnit

/** These seconds (the free watch time, as the player keeps and stores it) in whole minutes. */
fun Long.toMinutes(): Long = TimeUnit.SECONDS.toMinutes(this)
