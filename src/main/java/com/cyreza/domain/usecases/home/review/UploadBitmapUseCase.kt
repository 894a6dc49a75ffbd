/*
 * Uploads a Bitmap as the user's avatar through the user repository, pairing it with a timestamp
 * taken from the preferences object, and runs on the dispatcher given to UseCase.
 */
package com.cyreza.domain.usecases.home.review

import android.graphics.Bitmap
import com.cyreza.domain.UseCase
import com.microsoft.clarity.ce.d as orZero
import com.microsoft.clarity.jb.o as UserRepository
import com.microsoft.clarity.tb.f as AppSharedPreferences
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class UploadBitmapUseCase @Inject constructor(
    private val localStorageInterface: AppSharedPreferences,
    private val userRepository: UserRepository,
    dispatcher: CoroutineDispatcher,
) :
    UseCase<Bitmap, Unit>(dispatcher) {

    override suspend fun execute(parameters: Bitmap) {
        // Read anew on each call, so every upload carries whatever G() holds at that moment, after
        // orZero is applied.
        val timeStamp = localStorageInterface.G().orZero()
        userRepository.uploadAvatar(parameters, timeStamp)
    }
}
