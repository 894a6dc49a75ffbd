package com.microsoft.clarity.ad

/**
 * The studied language on the settings screen: b() its name, a() its flag icon's address.
 */
data class F(private val name: String, private val icon: String) {
    /**
     * The fields are private and read only through a() and b(); equality and copy() still cover
     * both.
     */
    fun a(): String = icon
    fun b(): String = name
}
