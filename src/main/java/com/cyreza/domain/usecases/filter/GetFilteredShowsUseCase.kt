/*
 * Fetches catalog category shows from the gateway's j call using two values from the params, then
 * applies the same g0()-controlled cutoff as the music search, removing entries with an
 * ageRestriction of 18 or more.
 */
package com.cyreza.domain.usecases.filter

import com.cyreza.domain.UseCase
import com.cyreza.domain.models.catalog.CatalogCategoryShow
import kotlinx.coroutines.CoroutineDispatcher
import com.microsoft.clarity.Eb.c
import com.microsoft.clarity.Nb.d
import com.microsoft.clarity.tb.f
import javax.inject.Inject

class GetFilteredShowsUseCase @Inject constructor(
    private val showGateWay: d,
    private val sharedPreferences: f,
    dispatcher: CoroutineDispatcher
) : UseCase<c, List<CatalogCategoryShow>>(dispatcher) {

    override suspend fun execute(params: c): List<CatalogCategoryShow> {
        return showGateWay.j(
            params.b(),
            params.a()
        ).let { shows ->
            // When the g0() preference is set, only entries below the 18+ rating are kept
            if (sharedPreferences.g0()) {
                shows.filter { it.ageRestriction < 18 }
            } else {
                // When g0() is false, the gateway's list is returned as is, including entries
                // rated 18 or higher.
                shows
            }
        }
    }
}
