package com.microsoft.clarity.extensions

/** The text, or "" when there is none. */
fun textOrEmpty(text: String?): String = text ?: ""

/** The list, or an empty one when there is none. */
fun <T> listOrEmpty(list: List<T>?): List<T> = list ?: emptyList()
