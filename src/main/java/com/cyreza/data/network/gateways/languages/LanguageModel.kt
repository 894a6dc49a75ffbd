package com.cyreza.data.network.gateways.languages

import com.google.gson.annotations.SerializedName

/**
 * One language as the languages endpoint sends it (LanguagesApi.getLanguages).
 */
data class LanguageModel(
    val id: Int? = null,
    val name: String? = null,
    val code: String? = null,
    val supported: Boolean? = null,
    val icon: String? = null,
    @SerializedName("country_name")
    val countryName: String? = null,
    val href: String? = null,
)
