package com.cyreza.data.network.gateways.languages

import com.google.gson.annotations.SerializedName

/**
 * A language the app offers, as the languages API lists it.
 */
data class LanguageModel(
    val id: Int? = null,
    val code: String? = null,
    val name: String? = null,
    val supported: Boolean? = null,
    val icon: String? = null,
    @SerializedName("country_name")
    val countryName: String? = null,
    val href: String? = null,
)
