/*
 * Builds PreferenceProperty delegates backed by one SharedPreferences. Reads call the prefs getter
 * with the initial value as the default, and writes go through an editor put method followed by
 * apply.
 */
package com.cyreza.utils.extensions

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty

class SharedPreferencesDelegates(private val prefs: SharedPreferences) {

    /**
     * Passing null for name makes the delegated property's own name the key.
     */
    private fun <T : Any> createDelegate(
        default: T,
        name: String?,
        getter: (String, T) -> T,
        setter: (String, T) -> SharedPreferences.Editor
    ): PreferenceProperty<T> =
        PreferenceProperty(name, getter, default, setter)

    // The editor is created once here and reused for every write
    fun booleanPreference(name: String? = null, initialValue: Boolean = false): ReadWriteProperty<Any, Boolean> =
        createDelegate(initialValue, name, { k, d -> prefs.getBoolean(k, d) }, prefs.edit()::putBoolean)
}
