/*
 * Runs sign-in by email and password, Facebook or Google, and turns the outcome into one-shot
 * navigation, loading and success events for the screen. Email and password input pass through
 * delayed validation maps that both write the shared `state`, and `signIn` falls back to that
 * state when an input was never set. Each login path ends in `handleAuthResult`. After a
 * successful login, that method saves the provider, loads the user profile and subscription,
 * stores the user's preferences and picks a redirect. It emits at most one navigation event and
 * always clears the loading flag at the end.
 */
package com.cyreza.presentation.auth.sign_in

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.cyreza.android.stg.R
import com.cyreza.domain.AnalyticsEvent
import com.cyreza.domain.AnalyticsLogger
import com.cyreza.domain.LocalStorage
import com.cyreza.domain.LoginProvider
import com.cyreza.domain.models.AuthData
import com.cyreza.domain.models.AuthRedirect
import com.cyreza.domain.models.AuthResult
import com.cyreza.domain.usecases.auth.FacebookLoginParams
import com.cyreza.domain.usecases.auth.FacebookLoginUseCase
import com.cyreza.domain.usecases.auth.GoogleLoginParams
import com.cyreza.domain.usecases.auth.GoogleLoginUseCase
import com.cyreza.domain.usecases.auth.SignInParams
import com.cyreza.domain.usecases.auth.SignInUseCase
import com.cyreza.domain.usecases.user.GetSubscriptionUseCase
import com.cyreza.domain.usecases.user.GetUserSuspendUseCase
import com.cyreza.domain.usecases.user.SaveUserInfoParams
import com.cyreza.domain.usecases.user.SaveUserInfoUseCase
import com.cyreza.presentation.BaseViewModel
import com.cyreza.presentation.auth.main.FacebookAuthData
import com.cyreza.presentation.auth.main.GoogleAuthData
import com.cyreza.utils.Event
import com.cyreza.utils.isValidEmail
import com.cyreza.utils.isValidPassword
import com.cyreza.utils.toSafeString
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import results.ResultWrapper
import results.toNullable
import retrofit2.HttpException

class SignInViewModel(
    private val signInUseCase: SignInUseCase,
    private val getUserUseCase: GetUserSuspendUseCase,
    private val facebookLoginUseCase: FacebookLoginUseCase,
    private val googleLoginUseCase: GoogleLoginUseCase,
    private val getSubscriptionUseCase: GetSubscriptionUseCase,
    private val localStorageInterface: LocalStorage,
    private val saveUserInfoUseCase: SaveUserInfoUseCase,
    private val analyticsLogger: AnalyticsLogger,
    private val context: Context
) : BaseViewModel() {

    val emailInput = MutableLiveData<String>()
    /**
     * Shared by both validation flows and read by `signIn`; each flow copies it, so an email
     * update keeps the password fields and the reverse.
     */
    private var state = FormState.empty()
    private val homeNavigationEvent = MutableLiveData<Event<Unit>>()
    private val subscriptionsNavigationEvent = MutableLiveData<Event<Unit>>()
    private val preferencesNavigationEvent = MutableLiveData<Event<Unit>>()
    private val loadingStateEvent = MutableLiveData<Event<Boolean>>()
    private val authSuccessEvent = MutableLiveData<Event<Unit>>()

    val homeNavigation: LiveData<Event<Unit>> = homeNavigationEvent
    val subscriptionsNavigation: LiveData<Event<Unit>> = subscriptionsNavigationEvent
    val preferencesNavigation: LiveData<Event<Unit>> = preferencesNavigationEvent
    val loadingState: LiveData<Event<Boolean>> = loadingStateEvent
    val authSuccess: LiveData<Event<Unit>> = authSuccessEvent


    // Validation runs after a short pause in typing
    val stateLiveData: LiveData<FormState> = emailInput.asFlow().map {
        // Every emitted value waits 800 ms in the flow before it is validated.
        delay(800)
        when {
            it.isValidEmail() -> {
                // Validity is checked on the raw text, but the trimmed text is what gets stored.
                state = state.copy(email = it.trim(), emailError = null)
                state
            }
            else -> {
                state = state.copy(
                    email = it.trim(),
                    emailError = context.getString(R.string.text_non_valid_email)
                )
                state
            }
        }
    }.asLiveData()

    val passwordInput = MutableLiveData<String>()
    val passwordStateLiveData: LiveData<FormState> = passwordInput.asFlow().map {
        delay(800)
        when {
            it.isValidPassword() -> {
                state = state.copy(password = it, passwordError = null)
                state
            }
            else -> {
                // A rejected password only sets the error, so `state.password` keeps the last
                // accepted value: "secret1" accepted, then a rejected entry, leaves "secret1".
                state = state.copy(
                    passwordError = context.getString(R.string.text_non_valid_password)
                )
                state
            }
        }
    }.asLiveData()


    /**
     * `combine` emits only after both inputs have emitted once, so this has no value until the
     * user has touched both fields.
     */
    val submitEnabled: LiveData<Boolean> =
        passwordInput.asFlow().combine(emailInput.asFlow()) { value1, value2 ->
            value1.isValidPassword() && value2.isValidEmail()
        }.asLiveData()

    /**
     * All four stored values must be present; a stored token with user id 0 still counts as no
     * session.
     */
    fun isSessionValid(): Boolean = (localStorageInterface.getToken()
        .isNotBlank() &&
            localStorageInterface.getUserId() != 0 &&
            !localStorageInterface.getUserName()
                .isNullOrBlank() &&
            localStorageInterface.getUserEmail()
                .isNotBlank())

    /**
     * The provider is saved before any request, and the subscription is fetched whether or not the
     * user request succeeded.
     */
    private suspend fun getAuthResult(loginProvider: LoginProvider): AuthResult? {
        localStorageInterface.saveLoginProvider(loginProvider)
        val userResultWrapper = getUserUseCase.execute(Unit)
        val hasSubscriptions = hasSubscriptions()
        return when (userResultWrapper) {
            is ResultWrapper.Success -> {
                val userInfo = userResultWrapper.data
                saveUserInfoUseCase.save(
                    SaveUserInfoParams(userInfo.level, userInfo.language, userInfo.categories)
                )
                // An empty language goes to preferences. Non-empty categories plus a set level go
                // to home with an active, valid subscription, or to subscriptions without one. Any
                // other case goes to preferences, e.g. language "en", categories [1] and level
                // null.
                val redirect = when {
                    userInfo.language.isNullOrEmpty() -> AuthRedirect.PREFERENCES
                    !userInfo.categories.isNullOrEmpty() && userInfo.level != null ->
                        if (hasSubscriptions) {
                            AuthRedirect.HOME
                        } else {
                            AuthRedirect.SUBSCRIPTIONS
                        }

                    else -> AuthRedirect.PREFERENCES
                }
                analyticsLogger.log(AnalyticsEvent.Login.create())
                AuthResult(redirect = redirect)
            }

            is ResultWrapper.Error -> {
                // The message is the raw HTTP error body; a non-HTTP exception gives a null
                // message and no redirect.
                val message = (userResultWrapper.exception as? HttpException)
                    ?.response()
                    ?.errorBody()
                    ?.string()
                AuthResult(errorMessage = message)
            }

            else -> null
        }
    }

    /**
     * The request runs asynchronously and is not awaited, so the name can be saved after login has
     * already finished; a null response is passed through `toSafeString`.
     */
    private fun requestFacebookProfile(token: AccessToken) {
        GraphRequest.newMeRequest(token) { json, _ ->
            localStorageInterface.saveUserName(json?.optString("name").toSafeString())
        }.apply {
            parameters = Bundle().apply {
                putString("fields", "id,name")
            }
        }.executeAsync()
    }

    /**
     * With "redirect" set to false, the Graph API returns JSON, and the URL is read from its
     * "data" object instead of image bytes.
     */
    private fun loadProfilePicture(profileId: String) {
        val params = Bundle().apply { putBoolean("redirect", false) }
        GraphRequest(
            AccessToken.getCurrentAccessToken(),
            "/" + profileId + "/picture",
            params,
            HttpMethod.GET
        ) {
            localStorageInterface.saveProfilePicture(
                it.jsonObject?.optJSONObject("data")?.get("url").toString()
            )
        }.executeAsync()
    }

    /**
     * True only when a subscription exists and is both active and valid.
     */
    private suspend fun hasSubscriptions(): Boolean {
        val subscription = getSubscriptionUseCase.execute(Unit).toNullable()
        return subscription != null && subscription.isActive && subscription.isValid
    }

    /**
     * A null redirect, as on a failed login, sends no navigation event; any redirect other than
     * home or subscriptions opens preferences.
     */
    private fun navigateByResult(result: AuthResult) {
        when (result.redirect) {
            AuthRedirect.HOME -> homeNavigationEvent.value = Event(Unit)
            AuthRedirect.SUBSCRIPTIONS -> subscriptionsNavigationEvent.value = Event(Unit)
            null -> Unit
            else -> preferencesNavigationEvent.value = Event(Unit)
        }
    }

    /**
     * The profile picture and name requests are started before login and not awaited. The loading
     * flag is still cleared at the end of `handleAuthResult`, so an error only skips the early
     * reset.
     */
    fun proceedWithFacebook(facebookAuthData: FacebookAuthData) {
        viewModelScope.launch {
            loadProfilePicture(facebookAuthData.userId)
            requestFacebookProfile(facebookAuthData.accessToken)
            val result = facebookLoginUseCase.execute(
                FacebookLoginParams(
                    facebookAuthData.userId,
                    facebookAuthData.token,
                    facebookAuthData.expiresAt
                )
            )
            handleAuthResult(result, LoginProvider.FACEBOOK, resetLoadingOnError = false)
        }
    }

    fun proceedWithGoogle(googleAuthData: GoogleAuthData) {
        // Email and name are stored before the login request, so they stay stored even if the
        // login fails.
        localStorageInterface.saveUserEmail(googleAuthData.email)
        localStorageInterface.saveUserName(googleAuthData.name)
        viewModelScope.launch {
            val result = googleLoginUseCase.execute(
                GoogleLoginParams(googleAuthData.idToken, googleAuthData.authCode)
            )
            handleAuthResult(result, LoginProvider.GOOGLE)
        }
    }

    fun signIn() {
        viewModelScope.launch {
            // The live input values win; the validated state is used only when an input LiveData
            // was never set.
            val result = signInUseCase.execute(
                SignInParams(
                    emailInput.value?.trim() ?: state.email,
                    passwordInput.value ?: state.password
                )
            )
            handleAuthResult(result, LoginProvider.EMAIL)
        }
    }

    /**
     * A success becomes a redirect through `getAuthResult`. An error becomes an error-only result,
     * and any other wrapper yields null and only clears loading.
     */
    private suspend fun handleAuthResult(
        result: ResultWrapper<AuthData>,
        provider: LoginProvider,
        resetLoadingOnError: Boolean = true
    ) {
        val authResult = when (result) {
            is ResultWrapper.Success -> AuthResult(authData = result.data, errorMessage = null)
            is ResultWrapper.Error -> {
                // The last line emits false again, so on the default error path observers get two
                // false events.
                if (resetLoadingOnError) loadingStateEvent.value = Event(false)
                val message = (result.exception as? HttpException)?.response()?.errorBody()?.string()
                AuthResult(authData = null, errorMessage = message)
            }

            else -> null
        }

        // Runs only after a successful login. A failed login keeps its own result with the error
        // message and no redirect, so no navigation happens.
        val finalResult = if (authResult?.authData != null) getAuthResult(provider) else authResult
        if (finalResult != null) {
            navigateByResult(finalResult)
            // The success event needs both a successful login and a chosen redirect. If the
            // profile request fails after login, there is no redirect, so there is no navigation
            // and no success event.
            if (finalResult.redirect != null && authResult?.authData != null) {
                authSuccessEvent.postValue(Event(Unit))
            }
        }
        // This runs on every path, including success, so loading ends after navigation has been
        // emitted.
        loadingStateEvent.value = Event(false)
    }
}
