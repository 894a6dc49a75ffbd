package com.microsoft.clarity.ce

/*
 * Null-default helpers: the value, or the type's empty value when it is null. Kotlin callers import
 * them as extensions; h.c(x), h.e(x), ... (object h below) are the same helpers for callers that
 * name them through h, Java's included.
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

/** The same helpers called as h.c(x), h.e(x), ... */
object h {
    // With @JvmStatic, Java can call h.c(x) without INSTANCE. Each member forwards to its
    // extension.
    @JvmStatic fun c(value: Int?): Int = value.c()
    @JvmStatic fun e(value: String?): String = value.e()
    @JvmStatic fun h(value: Boolean?): Boolean = value.h()
    // A null list becomes the shared read-only empty list, so callers must not cast it to a
    // mutable list.
    @JvmStatic fun <T> f(value: List<T>?): List<T> = value.f()
    @JvmStatic fun b(value: Float?): Float = value.b()
    @JvmStatic fun d(value: Long?): Long = value.d()
    @JvmStatic fun a(value: Double?): Double = value.a()
    // The same applies to maps: a null map becomes the read-only empty map.
    @JvmStatic fun <K, V> g(value: Map<K, V>?): Map<K, V> = value.g()
}
