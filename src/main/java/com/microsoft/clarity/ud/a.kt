package com.microsoft.clarity.ud

/**
 * An entry of a playlist's lists (obfuscated name ud.a), or what a tap on one asks for: c opens a
 * playlist.
 */
abstract class a {
    /** Open the playlist slug (b()), shown with gradient a(). */
    class c(private val gradientPosition: Int, private val slug: String) : a() {
        /**
         * The gradient the playlist is shown with; b() is the slug to open.
         */
        fun a(): Int = gradientPosition
        fun b(): String = slug
    }
}
