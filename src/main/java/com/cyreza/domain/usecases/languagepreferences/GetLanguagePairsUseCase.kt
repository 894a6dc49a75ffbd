/*
 * Loads language pairs from one of two gateway calls and converts the response into the domain
 * LanguagePairs model through the injected mapper.
 */
package com.cyreza.domain.usecases.languagepreferences

import com.cyreza.data.network.models.response.LanguagePairsResponse
import com.cyreza.domain.UseCase
import com.cyreza.domain.models.LanguagePairs
import kotlinx.coroutines.CoroutineDispatcher
import com.microsoft.clarity.Pb.b
import com.microsoft.clarity.Pb.d
import com.microsoft.clarity.Ra.a
import javax.inject.Inject

class GetLanguagePairsUseCase @Inject constructor(
    private val getLanguagesGateway: d,
    private val languagePairsMapper: a<LanguagePairsResponse, LanguagePairs>,
    dispatcher: CoroutineDispatcher,
) : UseCase<b, LanguagePairs>(dispatcher) {
    override suspend fun execute(params: b): LanguagePairs {
        // True selects gateway b() and false selects c(). Both responses pass through the same
        // mapper.
        return if (params.a()) {
            languagePairsMapper.a(getLanguagesGateway.b())
        } else {
            languagePairsMapper.a(getLanguagesGateway.c())
        }
    }
}
