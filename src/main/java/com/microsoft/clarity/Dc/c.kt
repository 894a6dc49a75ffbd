package com.microsoft.clarity.Dc

/**
 * A tapped show (ShowClickModel): its id and its slug.
 */
data class c(val id: Int, val slug: String)
