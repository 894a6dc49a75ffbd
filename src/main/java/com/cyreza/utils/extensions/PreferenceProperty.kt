/*
 * A delegated property that reads and writes one value through the getter and setter functions it
 * is given. Its key is the explicit name, or the property's own name when that is null.
 */
package com.cyreza.utils.extensions

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class PreferenceProperty<T : Any>(
    private val name: String?,
    private val getter: (key: String, default: T) -> T,
    private val default: T,
    private val setter: (key: String, value: T) -> SharedPreferences.Editor
) : ReadWriteProperty<Any, T> {

    private fun propertyName(property: KProperty<*>): String = name ?: property.name

    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        return getter.invoke(this.propertyName(property), this.default)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        // apply() writes the editor's change to memory at once and to disk in the background.
        setter.invoke(this.propertyName(property), value).apply()
    }
}
