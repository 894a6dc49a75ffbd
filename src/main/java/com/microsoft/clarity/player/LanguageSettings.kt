package com.microsoft.clarity.player

/** The player's subtitle-language switches (com.microsoft.clarity.Ec.d). */
typealias LanguageSettings = com.microsoft.clarity.Ec.d
