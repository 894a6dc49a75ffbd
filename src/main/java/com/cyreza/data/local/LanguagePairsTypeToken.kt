/*
 * Captures LanguagePairsResponse as a Gson TypeToken so LocalStorage can deserialize the cached
 * pairs.
 */
package com.cyreza.data.local

import com.cyreza.data.network.models.response.LanguagePairsResponse
import com.google.gson.reflect.TypeToken

internal class LanguagePairsTypeToken : TypeToken<LanguagePairsResponse>()
