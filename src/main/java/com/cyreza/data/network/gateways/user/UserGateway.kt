/*
 * Adapts UserApi to UserGatewayInterface for user profile, image, review, subscription and
 * push-token calls. Most methods forward one API call and return its result, either as an Rx
 * Observable subscribed on the io scheduler or as a suspend function. Image uploads first turn a
 * Uri or Bitmap into a local file, then send it as a multipart part named "image" for the given
 * user id.
 */
package com.cyreza.data.network.gateways.user

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import com.cyreza.data.network.models.request.FCMTokenBody
import com.cyreza.data.network.models.request.ReviewRequest
import com.cyreza.data.network.models.request.ReviewResponceAnswer
import com.cyreza.data.network.models.request.UpdateLanguageInProfileResponce
import com.cyreza.data.network.models.request.UpdateUserPreferencesRequest
import com.cyreza.data.network.models.response.CompletableApiResponse
import com.cyreza.data.network.models.response.ImageUploadResponse
import com.cyreza.data.network.models.response.UserResponse
import com.cyreza.data.network.models.response.UserReviewAndLearnResponse
import com.cyreza.data.network.models.response.UserSubscriptionResponse
import com.cyreza.domain.usecases.user.UserGatewayInterface
import com.cyreza.utils.ImageFileHelper
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import api.UserApi
import logging.Logger

class UserGateway(private val userAPI: UserApi, val appContext: Context) :
    UserGatewayInterface {

    private val exceptionHandler: CoroutineExceptionHandler = CoroutineErrorHandler()
    private val dispatcher = Dispatchers.IO
    private val job = SupervisorJob()
    private val coroutineContext: CoroutineContext = dispatcher + exceptionHandler + job

    /**
     * Passes any uncaught coroutine exception to Logger.report rather than letting it reach the
     * thread's default handler.
     */
    class CoroutineErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger.report(exception)
        }
    }

    /**
     * subscribeOn moves the upstream fetch onto the Rx io scheduler, so subscribing from the main
     * thread does not block it.
     */
    override fun observeUser(): Observable<UserResponse> {
        return userAPI.fetchUser().subscribeOn(Schedulers.io())
    }

    /**
     * Runs on the caller's dispatcher; unlike sendReview and getUserData, there is no withContext
     * switch here.
     */
    override suspend fun fetchUser(): UserResponse {
       return userAPI.getUser()
    }

    override suspend fun uploadImage(imageUri: Uri, userId: Long): ImageUploadResponse {
        val file = ImageFileHelper.toFile(appContext, imageUri)
        val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        // The !! throws NullPointerException when ImageFileHelper.toFile returned null for the
        // Uri; the part keeps the file's own name.
        val body = MultipartBody.Part.createFormData("image", file!!.name, requestFile)
        return userAPI.uploadImage(userId, body)
    }

    override suspend fun uploadAvatar(bitmap: Bitmap, userId: Long): ImageUploadResponse {
        // The fixed name "avatar" in cacheDir means each call overwrites the previous avatar file;
        // createNewFile does nothing if the file already exists.
        val file = File(appContext.cacheDir, "avatar")
        file.createNewFile()
        val bos = ByteArrayOutputStream()
        // Quality 100 keeps the JPEG at maximum quality; the whole image is held in memory before
        // it is written to disk.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
        val bitMapData = bos.toByteArray()
        var fos: FileOutputStream? = null
        // If the stream cannot be opened, fos stays null and the ?. calls below skip the write.
        // Errors are only printed, and the upload still goes ahead with whatever the file holds.
        try {
            fos = FileOutputStream(file)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
        try {
            fos?.write(bitMapData)
            fos?.flush()
            fos?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // The file goes through toUri and toFile, so the uploaded file comes from the same helper
        // that uploadImage uses.
        val file2: File? = ImageFileHelper.toFile(appContext, ImageFileHelper.toUri(file))
        val requestFile: RequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file2)
        val body: MultipartBody.Part = MultipartBody.Part.createFormData("image", file2!!.name, requestFile)
        return userAPI.uploadImage(userId, body)
    }


    companion object {
        @JvmStatic
        private fun logError(e: Throwable) {
            Log.e("RAD", e.toString())
        }
    }

    /**
     * Emits only the response's success flag.
     */
    override fun updateFCMToken(fcmToken: String): Observable<Boolean> {
        return userAPI.updateFCMToken(FCMTokenBody(fcmToken))
            .map { it.success }
            .subscribeOn(Schedulers.io())
            .doOnError { e -> logError(e) }
    }

    /**
     * The rating is sent as its string form with platform "android", so 4.5f becomes "4.5".
     * withContext(Dispatchers.IO) moves the call off the caller's thread.
     */
    override suspend fun sendReview(number: Float): ReviewResponceAnswer? {
        return withContext(Dispatchers.IO) {
            userAPI.sendReview(ReviewRequest("android", number.toString()))
        }
    }

    override suspend fun getUserData(): UserResponse {
        return withContext(Dispatchers.IO) {
            userAPI.getUserData()
        }
    }

    override suspend fun fetchUserSubscription(): UserSubscriptionResponse {
        return userAPI.fetchUserSubscription()
    }

    override suspend fun updateUserPreferences(
        id: Long,
        timezone: String,
        school_grade: Int,
        interests: List<String>,
        level_of_the_target_language: String,
        native_language: String,
        target_language: String
    ): UserResponse {
        // The id is passed to the API separately from the body. platform is always "android", and
        // every other argument is copied into the request unchanged.
        return userAPI.updateUserPreferences(
            id = id,
            updateUserPreferencesRequest = UpdateUserPreferencesRequest(
                target_language = target_language,
                interests = interests,
                school_grade = school_grade,
                platform = "android",
                timezone = timezone,
                native_language = native_language,
                level_of_the_target_language = level_of_the_target_language
            )
        )
    }

    override suspend fun updateLanguageInProfile(id: Long, body:  UpdateLanguageInProfileResponce): UserResponse {
        return userAPI.updateLanguageInProfile(id, body)
    }

    override suspend fun fetchUserReviewAndLearn(id: Int): UserReviewAndLearnResponse {
        return userAPI.fetchUserReviewAndLearn(id)
    }

    /**
     * Suspend counterpart of updateFCMToken. It returns the success flag directly, and failures
     * propagate to the caller instead of being logged.
     */
    override suspend fun updateUserFCMTokenSuspend(fcmToken: String): Boolean {
        return userAPI.updateFCMTokenSuspend(FCMTokenBody(fcmToken)).success
    }

}
