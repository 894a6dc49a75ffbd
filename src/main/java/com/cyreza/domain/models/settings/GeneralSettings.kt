package com.cyreza.domain.models.settings

/**
 * App-wide settings from the server: after how many screens the paywall ad comes back.
 */
data class GeneralSettings(
    val paywallAdFrequency: Int,
)
