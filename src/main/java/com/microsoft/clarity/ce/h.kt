@file:JvmName("h")

package com.microsoft.clarity.ce

/*
 * Null-default helpers: the value, or the type's empty value when it is null. Java callers use them
 * as h.c(x), h.e(x), ...; Kotlin callers import them as extensions.
 */

/** The Int, or 0 when it is null. */
fun Int?.c(): Int = this ?: 0

/** The String, or "" when it is null. */
fun String?.e(): String = this ?: ""

/** The Boolean, or false when it is null. */
fun Boolean?.h(): Boolean = this ?: false

/** The List, or an empty list when it is null. */
fun <T> List<T>?.f(): List<T> = this ?: emptyList()

/** The Float, or 0 when it is null. */
fun Float?.b(): Float = this ?: 0f

/** The Long, or 0 when it is null. */
fun Long?.d(): Long = this ?: 0L

/** The Double, or 0.0 when it is null. */
fun Double?.a(): Double = this ?: 0.0

/** The Map, or an empty map when it is null. */
fun <K, V> Map<K, V>?.g(): Map<K, V> = this ?: emptyMap()
