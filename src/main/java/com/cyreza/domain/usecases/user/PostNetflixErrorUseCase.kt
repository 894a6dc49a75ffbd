/*
 * Sends an error report through the user repository with a device string such as release " /"
 * model "/Security-Patch=" patch level, placed between the two values taken from params.
 */
package com.cyreza.domain.usecases.user

import android.os.Build
import com.cyreza.domain.UseCase
import com.microsoft.clarity.Bf.A
import com.microsoft.clarity.Vb.c
import com.microsoft.clarity.jb.o

internal class PostNetflixErrorUseCase(private val userRepository: o, dispatcher: A) :
    UseCase<c, Unit>(dispatcher) {

    override suspend fun execute(params: c) {
        val deviceInfo = Build.VERSION.RELEASE + " /" +
                Build.MODEL + "/" +
                "Security-Patch=" + Build.VERSION.SECURITY_PATCH

        userRepository.n(
            params.b(),
            deviceInfo,
            params.a()
        )
    }
}
