/*
 * Searches shows by the query string and streams result states from the gateway. When the stored
 * preference g0() is true, successful results lose every show restricted to age 18 or above;
 * loading and error-like states pass through unchanged.
 */
package com.cyreza.domain.usecases.search

import com.cyreza.domain.FlowUseCase
import com.cyreza.domain.models.catalog.CatalogCategoryShow
import kotlinx.coroutines.CoroutineDispatcher
import com.microsoft.clarity.Nb.d
import com.microsoft.clarity.kb.a
import com.microsoft.clarity.tb.f
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class SearchShowUseCase @Inject constructor(
    private val showGateWay: d,
    private val sharedPreferences: f,
    dispatcher: CoroutineDispatcher
) : FlowUseCase<String, List<CatalogCategoryShow>>(dispatcher) {
    override fun execute(parameters: String): Flow<a<List<CatalogCategoryShow>>> =
        showGateWay.i(parameters)
            .map { resultState ->
                when (resultState) {
                    is a.c -> {
                        if (sharedPreferences.g0()) {
                            // The filter keeps only values strictly below 18, so a show with
                            // ageRestriction 18 is dropped and one with 17 stays.
                            a.c(resultState.a().filter { it.ageRestriction < 18 })
                        } else {
                            a.c(resultState.a())
                        }
                    }

                    is a.b, is a.a -> resultState
                }
            }
}
