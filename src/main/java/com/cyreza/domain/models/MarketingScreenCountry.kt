package com.cyreza.domain.models

/**
 * The countries that get the marketing screen, by ISO alpha-2 code; EMPTY is any other country.
 * The code names no such country, so only EMPTY stands here.
 */
enum class MarketingScreenCountry(private val countryCodeAlpha2: String) {
    EMPTY("");

    companion object {
        /** A null or unknown code falls back to EMPTY; matching ignores case. */
        fun fromCountryCode(code: String?): MarketingScreenCountry {
            // With only EMPTY listed, every code ends at EMPTY; an added country would match its
            // code in any letter case.
            return values().firstOrNull {
                it.countryCodeAlpha2.equals(code, ignoreCase = true)
            } ?: EMPTY
        }
    }
}
