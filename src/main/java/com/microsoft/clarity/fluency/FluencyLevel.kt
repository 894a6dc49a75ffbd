package com.microsoft.clarity.fluency

import androidx.annotation.StringRes
import com.cyreza.android.stg.R

/**
 * How well the user already speaks the language to learn, chosen on the fluency page; key is the
 * value stored and sent to the server as the difficulty.
 */
enum class FluencyLevel(val key: String, @StringRes val title: Int) {
    /**
     * Keys are stored and sent to the server, so changing one breaks choices already saved.
     */
    Level1("1", R.string.fluency_level_1),
    Level2("2", R.string.fluency_level_2),
    Level3("3", R.string.fluency_level_3),
    Level4("4", R.string.fluency_level_4);

    /**
     * The match is exact, so "01" or " 1" gives null.
     */
    companion object {
        /** The level stored under this key, or null for an unknown key. */
        @JvmStatic
        fun fromString(key: String): FluencyLevel? = entries.find { it.key == key }
    }
}
