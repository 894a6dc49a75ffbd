package com.microsoft.clarity.yd

/**
 * One onboarding page: its title and description strings and its video (a raw resource).
 */
data class i(val titleRes: Int, val descriptionRes: Int, val videoRes: Int)
