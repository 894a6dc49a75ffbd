package com.microsoft.clarity.od

/**
 * A playlist shown in a list (obfuscated name od.d): the gradient its screen opens with, its slug,
 * title, thumbnail and description. A tap on it opens it (ud.a.c).
 */
data class d(
    val gradientPosition: Int,
    val slug: String,
    val title: String,
    val thumbnail: String,
    val description: String,
) : com.microsoft.clarity.ud.a()
