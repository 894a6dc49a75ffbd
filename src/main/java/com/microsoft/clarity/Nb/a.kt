package com.microsoft.clarity.Nb

/**
 * UserSettings (obfuscated name Nb.a): ChangeUserSettingsUseCase's params, one user setting's name
 * and the value to store.
 */
class a(val settingName: String, val settingValue: String)
