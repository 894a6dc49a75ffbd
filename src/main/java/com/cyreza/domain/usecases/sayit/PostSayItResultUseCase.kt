/*
 * Packs a say-it result into five multipart form fields and posts them, with a(), through the
 * injected repository. It returns the Int that c() reads from the repository's response, and it
 * runs on the dispatcher passed to UseCase.
 */
package com.cyreza.domain.usecases.sayit

import com.cyreza.domain.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import okhttp3.MultipartBody
import com.microsoft.clarity.Tb.a
import com.microsoft.clarity.ce.c
import com.microsoft.clarity.jb.n
import okhttp3.RequestBody.Companion.toRequestBody
import javax.inject.Inject

class PostSayItResultUseCase @Inject constructor(
    private val showRepository: n,
    dispatcher: CoroutineDispatcher
) : UseCase<a, Int>(dispatcher) {
    override suspend fun execute(params: a): Int {
        // Each value is sent as a FORM-typed text part, and numbers are turned into strings first,
        // so an episode id of 12 becomes the part "12".
        val partsMap = mapOf(
            "text" to params.f().toRequestBody(MultipartBody.FORM),
            "episode_id" to params.d().toString().toRequestBody(MultipartBody.FORM),
            "start_time" to params.e().toString().toRequestBody(MultipartBody.FORM),
            "end_time" to params.c().toString().toRequestBody(MultipartBody.FORM),
            "encoding" to params.b().toRequestBody(MultipartBody.FORM)
        )

        val result = showRepository.f(
            params.a(),
            partsMap
        )
        return result.c()
    }
}
