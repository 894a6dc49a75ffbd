package com.microsoft.clarity.ke

import android.content.SharedPreferences
import com.cyreza.utils.extensions.SharedPreferencesDelegates

/**
 * Property delegates stored in the given preferences.
 */
object A {
    /**
     * Each call builds a new delegates object backed by the same preferences.
     */
    fun a(sharedPreferences: SharedPreferences): SharedPreferencesDelegates = SharedPreferencesDelegates(sharedPreferences)
}
