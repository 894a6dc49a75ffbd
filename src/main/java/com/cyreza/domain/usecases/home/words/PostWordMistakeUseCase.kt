/*
 * Builds a word-mistake report from the params object's accessors and sends it through the
 * injected repository's h call on the dispatcher given to the UseCase base. No result is returned.
 */
package com.cyreza.domain.usecases.home.words

import com.cyreza.data.network.models.request.ReportWordMistakeRequest
import com.cyreza.domain.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import com.microsoft.clarity.Ob.a
import com.microsoft.clarity.ce.c
import com.microsoft.clarity.jb.n
import javax.inject.Inject

class PostWordMistakeUseCase @Inject constructor(
    private val showRepository: n,
    dispatcher: CoroutineDispatcher,
) : UseCase<a, Unit>(dispatcher) {
    override suspend fun execute(params: a) {
        showRepository.h(
            ReportWordMistakeRequest(
                word = params.a(),
                translation = params.c(),
                sentence = params.h(),
                languageId = params.b(),
                mistakeType = params.d().toString(),
                comment = params.e(),
                startIndex = c.q(params.g()),
                endIndex = c.q(params.f()),
            )
        )
    }
}
