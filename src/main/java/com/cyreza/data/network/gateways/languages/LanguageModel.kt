package com.cyreza.data.network.gateways.languages

/**
 * A language the app offers, as the languages API lists it.
 */
data class LanguageModel(val id: Int?, val code: String?, val name: String?)
