package com.microsoft.clarity.Yd

/**
 * One search filter as the search screen shows it: its title, the key sent when it is picked and
 * its icon.
 */
data class a(
    val title: String,
    val key: String,
    val icon: String,
)
