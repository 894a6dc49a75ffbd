/*
 * Maps a two-letter country code to a country value, with a catch-all.
 */
package com.cyreza.domain.models

enum class UserCountry(private val countryCodeAlpha2: String) {
    INDIA("IN"),
    OTHER("");

    companion object {
        /**
         * Case is ignored, so "in" also gives INDIA; null or any unmatched code gives OTHER.
         */
        fun fromCountryCode(code: String?): UserCountry {
            return values().firstOrNull {
                it.countryCodeAlpha2.equals(code, ignoreCase = true)
            } ?: OTHER
        }
    }
}
