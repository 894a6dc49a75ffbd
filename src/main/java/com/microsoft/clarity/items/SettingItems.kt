package com.microsoft.clarity.items

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * A row of the account-settings list.
 */
sealed class SettingItem

/** A row that opens the page at url (a string resource) through action. */
class LinkSettingItem(
    @DrawableRes val iconRes: Int,
    @StringRes val titleRes: Int,
    val style: SettingStyle,
    @StringRes val url: Int,
    val action: (String) -> Unit
) : SettingItem()

/** The account log-out row. */
class ActionSettingItem(val action: () -> Unit) : SettingItem()

/** The Netflix log-out row. */
class LogoutSettingItem(val action: () -> Unit) : SettingItem()

/** How a settings row is drawn. */
class SettingStyle

/** The settings rows' styles. */
object SettingStyles {
    /**
     * SettingStyle has no equals of its own, so rows match in style only when they share this one
     * instance.
     */
    private val default = SettingStyle()

    fun defaultStyle(): SettingStyle = default
}
