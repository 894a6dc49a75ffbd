package com.microsoft.clarity.fc

import androidx.compose.ui.graphics.Color

/**
 * The app's Compose colour palette (AppColors) as the word details screen reads it.
 */
object a {
    /** Primary text. */
    fun d(): Color = Color(0xFF1B1B1F)

    /** Light content on the dark (show) background. */
    fun t(): Color = Color(0xFFFFFFFF)

    /** Button outline on the light background. */
    fun r(): Color = Color(0xFFB0B0B8)

    /** Content on the light background. */
    fun k(): Color = Color(0xFF3A3A44)

    /** Secondary text on the dark background. */
    fun n(): Color = Color(0xFFD0D0D8)

    /** Secondary text on the light background. */
    fun p(): Color = Color(0xFF5F5F6B)

    /** The translation. */
    fun o(): Color = Color(0xFF2E7D32)

    /** Highlighted icon. */
    fun A(): Color = Color(0xFFFFC107)

    /** Plain icon. */
    fun g(): Color = Color(0xFF44444F)

    /** Link text (the show's name). */
    fun m(): Color = Color(0xFF1565C0)

    /** The current spaced-repetition level's fill. */
    fun h(): Color = Color(0xFF81C784)
}
