package com.microsoft.clarity.ad

/**
 * The user header of the settings screen: b() the name, a() the e-mail, d() the level's label,
 * c() the avatar's address; the level itself is kept with them.
 */
data class E(
    private val name: String,
    private val email: String,
    private val levelLabel: String,
    private val image: String,
    private val level: String
) {
    /**
     * No accessor returns level, but it still takes part in equals, hashCode and toString.
     */
    fun a(): String = email
    fun b(): String = name
    fun c(): String = image
    fun d(): String = levelLabel
}
