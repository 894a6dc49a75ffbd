/*
 * Runs the splash screen's startup work and picks the screen to show next. loadInitialData starts
 * several independent coroutines in viewModelScope and an install-id lookup, then checks whether
 * an update is required. If no update is required, launchApp loads the user through getAuthResult,
 * stores the user's language and difficulty values, and posts to one of the navigation LiveData
 * depending on the redirect and the subscription. None of the startup coroutines wait for each
 * other, so navigation can happen before the background fetches finish.
 */
package com.cyreza.presentation.splash

import android.icu.util.TimeZone
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.cyreza.domain.models.AuthRedirect
import com.cyreza.domain.models.AuthResult
import com.cyreza.domain.models.User
import com.cyreza.domain.usecases.auth.FetchUserCountryUseCase
import com.cyreza.domain.usecases.customer.SendCustomerIoEventUseCase
import com.cyreza.domain.usecases.languagepreferences.GetLanguagePairsUseCase
import com.cyreza.domain.usecases.notifications.SaveNumberOfAppSessionsUseCase
import com.cyreza.domain.usecases.user.GetUserSubscriptionUseCase
import com.cyreza.domain.usecases.user.GetUserUseCase
import com.cyreza.domain.usecases.user.PostUserDataUseCase
import com.cyreza.domain.usecases.user.SaveUserInfoUseCase
import com.microsoft.clarity.ac.j
import com.microsoft.clarity.ce.e
import com.microsoft.clarity.ce.h
import com.microsoft.clarity.kb.a
import com.microsoft.clarity.kb.b
import com.microsoft.clarity.tb.f
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt injects the use cases and the f instance. Navigation results reach observers only through
 * the five read-only LiveData below.
 */
@HiltViewModel
class SplashViewModel @Inject internal constructor(
    private val getUserUseCase: GetUserUseCase,
    private val getSubscriptionUseCase: GetUserSubscriptionUseCase,
    private val saveUserInfoUseCase: SaveUserInfoUseCase,
    private val checkUpdateRequiredUseCase: com.microsoft.clarity.Bb.a,
    private val sendCustomerIoEventUseCase: SendCustomerIoEventUseCase,
    private val sharedPreferences: f,
    private val getLanguagesUseCase: com.microsoft.clarity.Pb.c,
    private val getLanguagePairsUseCase: GetLanguagePairsUseCase,
    private val getGeneralSettingsUseCase: com.microsoft.clarity.Vb.a,
    private val postUserDataUseCase: PostUserDataUseCase,
    private val saveNumberOfAppSessionsUseCase: SaveNumberOfAppSessionsUseCase,
    private val fetchUserCountryUseCase: FetchUserCountryUseCase
) : j() {

    /**
     * Each private MutableLiveData is exposed through a getter typed as LiveData, so only this
     * class can post to it. Every post wraps Unit in e.
     */
    private val _noRedirectLiveData = MutableLiveData<e<Unit>>()
    val noRedirectLiveData: LiveData<e<Unit>>
        get() = _noRedirectLiveData

    private val _homeLiveData = MutableLiveData<e<Unit>>()
    val homeLiveData: LiveData<e<Unit>>
        get() = _homeLiveData

    private val _subscriptionInactiveLiveData = MutableLiveData<e<Unit>>()
    val subscriptionInactiveLiveData: LiveData<e<Unit>>
        get() = _subscriptionInactiveLiveData

    private val _preferencesLiveData = MutableLiveData<e<Unit>>()
    val preferencesLiveData: LiveData<e<Unit>>
        get() = _preferencesLiveData

    private val _updateRequiredLiveData = MutableLiveData<e<Unit>>()
    val updateRequiredLiveData: LiveData<e<Unit>>
        get() = _updateRequiredLiveData

    /**
     * Each call only launches work or registers a listener and then returns. checkUpdateRequired
     * runs last but does not wait for the earlier calls to complete.
     */
    fun loadInitialData() {
        fetchInstallId()
        fetchUserLocation()
        fetchLanguages()
        fetchLanguagePairs()
        getGeneralSettings()
        sendTimeZone()
        increaseNumberOfSessions()
        checkUpdateRequired()
    }

    private fun checkUpdateRequired() {
        viewModelScope.launch {
            // The when has no else branch, so b(false) yields a non-null Boolean. A true result
            // posts to updateRequiredLiveData and stops there, so launchApp is never reached on
            // that path.
            when (checkUpdateRequiredUseCase("9.8.43").b(false)) {
                true -> _updateRequiredLiveData.setValue(e(Unit))
                false -> launchApp()
            }
        }
    }

    private fun fetchLanguagePairs() {
        viewModelScope.launch {
            // The result is discarded; the call runs only for its effects inside the use case.
            getLanguagePairsUseCase.invoke(com.microsoft.clarity.Pb.b(true))
        }
    }

    private fun fetchLanguages() {
        viewModelScope.launch {
            getLanguagesUseCase.invoke(true)
        }
    }

    private fun fetchUserLocation() {
        viewModelScope.launch {
            fetchUserCountryUseCase.invoke(Unit)
        }
    }

    private suspend fun getAuthResult(): AuthResult {
        // An a.c response yields the user through a(). An a.a response becomes an AuthResult
        // carrying the exception's localizedMessage. Any other response type returns a null
        // redirect with no error.
        val user = when (val userResponse = getUserUseCase.invoke(Unit)) {
            is a.c -> userResponse.a()
            is a.a -> return AuthResult(error = userResponse.a().localizedMessage, redirect = null)
            else -> return AuthResult(redirect = null)
        }
        // The user values are saved before the check below, so they are stored even when the user
        // is sent to preferences.
        saveUserInfo(user)
        // For example, a null or empty difficulty gives PREFERENCES. A difficulty of "easy" with
        // languageStudyId 0 also gives PREFERENCES. Only a non-empty difficulty with a non-zero id
        // gives HOME.
        val isUserProcessComplete = !user.difficulty.isNullOrEmpty() && user.languageStudyId != 0

        return AuthResult(redirect = if (isUserProcessComplete) AuthRedirect.HOME else AuthRedirect.PREFERENCES)
    }

    private fun fetchInstallId() {
        // Skips the lookup when K() gives a non-empty value, so Firebase is only queried while
        // that value is null or empty.
        if (!sharedPreferences.K().isNullOrEmpty()) return

        // getId returns an asynchronous Task. If the task fails, nothing is stored, so the next
        // call queries again.
        com.google.firebase.installations.FirebaseInstallations.getInstance().getId().addOnCompleteListener { installIdTask ->
            if (!installIdTask.isSuccessful) return@addOnCompleteListener
            val installedId = installIdTask.getResult()
            sharedPreferences.p(installedId)
        }
    }

    private fun getGeneralSettings() {
        viewModelScope.launch {
            getGeneralSettingsUseCase.invoke(Unit)
        }
    }

    private fun increaseNumberOfSessions() {
        viewModelScope.launch {
            // A new Rb.b instance is created on every call, and the result is ignored.
            saveNumberOfAppSessionsUseCase.invoke(com.microsoft.clarity.Rb.b())
        }
    }

    /**
     * Passes the four user fields to Vb.h in this order: study id, speak id, difficulty, kids
     * flag.
     */
    private suspend fun saveUserInfo(user: User) {
        saveUserInfoUseCase.invoke(
            com.microsoft.clarity.Vb.h(
                user.languageStudyId,
                user.languageSpeakId,
                user.difficulty,
                user.kidsCatalogEnabled
            )
        )
    }

    private fun sendTimeZone() {
        viewModelScope.launch {
            // Uses the ICU default zone id, for example "Europe/Paris", sent under the key
            // "timezone".
            val timeZoneId = TimeZone.getDefault().id
            postUserDataUseCase.invoke(com.microsoft.clarity.Vb.e("timezone", timeZoneId))
        }
    }

    /**
     * This method is public and is also called from checkUpdateRequired. Each call starts a new
     * coroutine, so repeated calls can post again.
     */
    fun launchApp() {
        viewModelScope.launch {
            val authResult = getAuthResult()

            when (authResult.redirect) {
                AuthRedirect.HOME -> {
                    // a() can return null. The elvis operator below sends a null subscription to
                    // subscriptionInactiveLiveData, the same as a freemium one.
                    val subscription = getSubscriptionUseCase.invoke(Unit).a()

                    subscription?.let {
                        // If h() gives true, the inactive screen is chosen; if it gives false,
                        // home is chosen.
                        when (it.isFreemium.h()) {
                            true -> _subscriptionInactiveLiveData.setValue(e(Unit))
                            false -> _homeLiveData.setValue(e(Unit))
                        }
                    } ?: _subscriptionInactiveLiveData.setValue(e(Unit))
                }

                // A null redirect only comes from the failure branches of getAuthResult. Any error
                // text in the result is not used here.
                null -> {
                    _noRedirectLiveData.setValue(e(Unit))
                }

                else -> {
                    // getAuthResult's only other redirect is PREFERENCES, so this branch handles
                    // incomplete users.
                    _preferencesLiveData.setValue(e(Unit))
                }
            }
        }
    }

    fun sendCustomerIoEvent() {
        // The coroutine reads y() again when it runs, so it sends whatever y() returns at that
        // moment, paired with i().
        if (sharedPreferences.y().isNotEmpty()) {
            viewModelScope.launch {
                sendCustomerIoEventUseCase(
                    com.microsoft.clarity.Db.a(
                        sharedPreferences.y(),
                        sharedPreferences.i()
                    )
                )
            }
        }
    }

}
