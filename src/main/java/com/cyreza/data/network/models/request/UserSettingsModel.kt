package com.cyreza.data.network.models.request

/**
 * The language and dialect the user watches shows in.
 */
data class UserSettingsModel(val language: String, val dialect: String)
