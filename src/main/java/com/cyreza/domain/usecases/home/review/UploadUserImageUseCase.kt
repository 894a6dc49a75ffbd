package com.cyreza.domain.usecases.home.review

import com.cyreza.domain.UseCase
import com.microsoft.clarity.extensions.orZero
import com.microsoft.clarity.repository.UserRepository
import com.microsoft.clarity.storage.AppSharedPreferences
import kotlinx.coroutines.CoroutineDispatcher
import java.io.File

/**
 * Does the same as UploadBitmapUseCase, but for an image that is already a File on disk.
 */
class UploadUserImageUseCase(
    private val localStorageInterface: AppSharedPreferences,
    private val userRepository: UserRepository,
    dispatcher: CoroutineDispatcher,
) :
    UseCase<File, Unit>(dispatcher) {

    /**
     * A missing sync timestamp is sent as zero, so the upload still runs before any sync has saved
     * one.
     */
    override suspend fun execute(parameters: File) {
        val timeStamp = localStorageInterface.syncTimestamp.orZero()
        userRepository.uploadUserImage(parameters, timeStamp)
    }
}
