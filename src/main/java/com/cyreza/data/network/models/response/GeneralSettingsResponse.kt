package com.cyreza.data.network.models.response

import com.google.gson.annotations.SerializedName

/**
 * App-wide settings from the server: how often the paywall ad comes back.
 */
data class GeneralSettingsResponse(
    @SerializedName("paywall_ad_frequency")
    val paywallAdFrequency: Int?,
)
