/*
 * Backs the settings screen. It exposes state flows for the subscription, the current language,
 * the user info and the adult-content switch, plus a loading LiveData. setupProfileData must be
 * called before userInfoFlow and languageFlow leave null, because it starts both fetches.
 * uploadUserProfile copies the picked image into a temp file and rewrites it there when it
 * decodes. It then uploads that file and clears Glide's caches.
 */
package com.cyreza.presentation.home.settings

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.cyreza.data.network.models.response.UserResponse
import com.cyreza.domain.usecases.home.review.UploadBitmapUseCase
import com.cyreza.domain.usecases.home.review.UploadUserImageUseCase
import com.cyreza.domain.usecases.user.GetUserSubscriptionUseCase
import com.cyreza.presentation.home.settings.account.Subscription
import com.microsoft.clarity.ad.E
import com.microsoft.clarity.ad.F
import com.microsoft.clarity.ce.c
import com.microsoft.clarity.ce.e
import com.microsoft.clarity.fe.a
import com.microsoft.clarity.fe.d
import com.microsoft.clarity.fe.f
import com.microsoft.clarity.kb.b
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class SettingsViewModel @Inject internal constructor(
    private val localStorageInterface: com.microsoft.clarity.tb.f,
    private val languagesGatewayInterface: com.microsoft.clarity.Pb.d,
    private val uploadUserImageUseCase: UploadUserImageUseCase,
    private val uploadBitmapUseCase: UploadBitmapUseCase,
    private val updateCatalogUseCase: com.microsoft.clarity.Jb.a,
    private val getUserSubscriptionUseCase: GetUserSubscriptionUseCase,
    private val getUserInfoUseCase: com.microsoft.clarity.Vb.b,
    private val appContext: Context
) : com.microsoft.clarity.ac.j() {

    /**
     * Stays null until setupProfileData gets a result of type com.microsoft.clarity.kb.a.c, so
     * userInfoFlow emits nothing before then.
     */
    private val profileFlow = MutableStateFlow<UserResponse?>(null)

    /**
     * Emits one Subscription per run of the flow and is null until then. Each field is read
     * through a safe call, so a null use-case result still builds a Subscription instead of
     * failing.
     */
    val subscription: StateFlow<Subscription?> =
        flow {
            val data = getUserSubscriptionUseCase(Unit).b(null)
            emit(
                Subscription(
                    data?.title.e(),
                    data?.planId.e(),
                    data?.paymentSystem.e(),
                    data?.amount.c(),
                    data?.currencySymbol.e(),
                    data?.dateExp.e(),
                    data?.nextBilling.e(),
                    data?.status?.code.e()
                )
            )
        }.stateIn(
            scope = viewModelScope,
            started = com.microsoft.clarity.ce.i.a(),
            initialValue = null
        )

    /**
     * Set only when an API language's id equals the stored id from B(). If none matches, it keeps
     * its previous value.
     */
    private val language: MutableStateFlow<F?> = MutableStateFlow(null)

    val languageFlow = language.asStateFlow()

    /**
     * Rebuilt for each non-null profile. q() is read again at every mapping, not cached.
     */
    val userInfoFlow: StateFlow<E?> = profileFlow.filterNotNull().map {
        E(
            localStorageInterface.q(),
            it.email.e(),
            levelToLabel(it.difficulty.e()),
            it.image.e(),
            it.level.e()
        )
    }.stateIn(
        scope = viewModelScope,
        started = com.microsoft.clarity.ce.i.a(),
        initialValue = null
    )

    /**
     * Seeded once from g0() when the view model is created, and later changed only by
     * onAdultContentClicked.
     */
    private val adultContentEnabled: MutableStateFlow<Boolean> =
        MutableStateFlow(localStorageInterface.g0())
    val adultContentState: StateFlow<Boolean> = adultContentEnabled

    val loading = androidx.lifecycle.MutableLiveData<Boolean>()

    /**
     * Flips the in-memory value first and then persists the new value, so storage matches what the
     * screen shows. For example, false becomes true and P(true) is called. The catalog update is
     * then launched without waiting.
     */
    fun onAdultContentClicked() {
        adultContentEnabled.value = !adultContentEnabled.value
        localStorageInterface.P(adultContentEnabled.value)
        viewModelScope.launch {
            updateCatalogUseCase(Unit)
        }
    }

    /**
     * Scans every returned language. If several share the stored id, the last one wins.
     */
    private fun getLanguageFromApi() {
        viewModelScope.launch {
            loading.setValue(true)
            languagesGatewayInterface.a().forEach { item ->
                if (item.id == localStorageInterface.B()) {
                    language.value = F(item.name.e(), item.icon.e())
                }
            }
            loading.setValue(false)
        }
    }

    /**
     * The profile fetch and the language fetch run as separate coroutines, so neither waits for
     * the other.
     */
    fun setupProfileData() {
        viewModelScope.launch {
            val result = getUserInfoUseCase(Unit)
            if (result is com.microsoft.clarity.kb.a.c) {
                profileFlow.value = result.a()
            }
        }
        getLanguageFromApi()
    }

    /**
     * The copy runs on the caller's thread before the upload coroutine is launched, so the file is
     * fully written when uploadUserImageUseCase reads it.
     */
    fun uploadUserProfile(uri: Uri) {
        val tempFile = File.createTempFile("IMG_", ".jpg")
        appContext.contentResolver.openFileDescriptor(uri, "r")?.use { pfdUsed ->
            FileInputStream(pfdUsed.fileDescriptor).use { inputStream ->
                FileOutputStream(tempFile).use { inputStream.copyTo(it) }
                // copyTo has already read the input stream to its end, so decoding reads the copied
                // temp file from the start of the image.
                val highBitmap = FileInputStream(tempFile).use { decodeAndSaveBitmap(it, tempFile) }
                // f(it, 1) runs only when decoding produced a value; otherwise the raw copied
                // bytes stay in the file.
                highBitmap?.let {
                    tempFile.f(it, 1)
                }
            }
        }

        viewModelScope.launch {
            uploadUserImageUseCase(tempFile)
            // Runs only after uploadUserImageUseCase returns, so the caches are cleared after the
            // upload step.
            clearGlideCache()
        }
    }

    /**
     * Returns null when d() yields null; otherwise it returns whatever a(file) returns.
     */
    private fun decodeAndSaveBitmap(imageToDecode: InputStream, file: File): Bitmap? {
        return imageToDecode.e().d()?.let {
            it.a(file)
        }
    }

    // Maps a difficulty code to the label shown for the user's level.
    private fun levelToLabel(level: String): String {
        // Unknown codes, including empty ones, fall to "Advanced"; for example "A1" gives
        // "Beginner".
        return when (level) {
            "0" -> "JustStaring"
            "A1" -> "Beginner"
            "B1" -> "Intermediate"
            else -> "Advanced"
        }
    }

    fun clearGlideCache() {
        // Glide requires clearMemory on the main thread, so it runs on the calling thread while
        // the other clearing call is moved to Dispatchers.IO.
        Glide.get(appContext).clearMemory()
        viewModelScope.launch(Dispatchers.IO) {
            com.microsoft.clarity.ke.q.a(appContext)
        }
    }

    companion object
}
