/*
 * Drives the sign-in screen for email, Facebook and Google logins and routes the signed-in user to
 * home, preferences or subscriptions. Each login path runs its use case inside viewModelScope,
 * then calls getAuthResult, which stores the provider, loads the user and subscription, saves the
 * user's settings and picks a redirect that handleAuthResult turns into a one-shot LiveData event.
 * Loading and error events bracket that work. The email and password LiveData feed validators that
 * share one mutable state object, plus a combined flag for the submit button.
 */
package com.cyreza.presentation.auth.signin

import android.content.Context
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.cyreza.android.stg.R
import com.cyreza.data.network.models.local.AccessData
import com.cyreza.domain.LoginProvider
import com.cyreza.domain.models.AuthRedirect
import com.cyreza.domain.models.AuthResult
import com.cyreza.domain.models.User
import com.cyreza.domain.usecases.auth.FacebookLoginUseCase
import com.cyreza.domain.usecases.auth.GoogleLoginUseCase
import com.cyreza.domain.usecases.auth.SignInUseCase
import com.cyreza.domain.usecases.user.GetUserSubscriptionUseCase
import com.cyreza.domain.usecases.user.GetUserUseCase
import com.cyreza.domain.usecases.user.SaveUserInfoUseCase
import com.cyreza.utils.extensions.isPasswordLengthValid
import com.cyreza.utils.extensions.isValidEmail
import com.microsoft.clarity.ce.e
import com.microsoft.clarity.ce.h
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Injected by Hilt; every public action returns at once and does its network work in
 * viewModelScope, so LiveData writes with .value happen on the main dispatcher.
 */
@dagger.hilt.android.lifecycle.HiltViewModel
class SignInViewModel @javax.inject.Inject internal constructor(
    private val signInUseCase: SignInUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val facebookLoginUseCase: FacebookLoginUseCase,
    private val googleLoginUseCase: GoogleLoginUseCase,
    private val getSubscriptionUseCase: GetUserSubscriptionUseCase,
    private val localStorageInterface: com.microsoft.clarity.tb.f,
    private val saveUserInfoUseCase: SaveUserInfoUseCase,
    private val context: Context
) : com.microsoft.clarity.ac.j() {

    /**
     * Shared by the emailError and passwordError mappers: each copies in the other field's latest
     * value, so the last emitted state carries both inputs and both error texts.
     */
    private var state = SignInViewProps.getEmpty()

    internal val emailInput = MutableLiveData<String>()
    internal val passwordInput = MutableLiveData<String>()

    /**
     * Navigation and status events are wrapped in e and exposed only as read-only LiveData, so
     * only this class can emit them.
     */
    private val homeEvent = MutableLiveData<e<Unit>>()
    internal val homeEventLive: LiveData<e<Unit>> get() = homeEvent

    private val subscriptionsEvent = MutableLiveData<e<Unit>>()
    internal val subscriptionsEventLive: LiveData<e<Unit>> get() = subscriptionsEvent

    private val preferencesEvent = MutableLiveData<e<Unit>>()
    internal val preferencesEventLive: LiveData<e<Unit>> get() = preferencesEvent

    private val loadingState = MutableLiveData<e<Boolean>>()
    internal val loadingStateLive: LiveData<e<Boolean>> get() = loadingState

    private val errorEvent = MutableLiveData<e<Unit>>()
    internal val errorEventLive: LiveData<e<Unit>> get() = errorEvent

    /**
     * All four storage checks must pass; any blank value or a zero from B() means not logged in.
     */
    fun isLoggedIn(): Boolean {
        if (localStorageInterface.q().isBlank()) return false

        if (localStorageInterface.B() == 0) return false

        if (localStorageInterface.t0().isNullOrBlank()) return false

        if (localStorageInterface.J0().isBlank()) return false

        return true
    }

    fun proceedWithFacebook(facebookAuthData: com.microsoft.clarity.cc.a) {
        viewModelScope.launch {

            // Both Graph requests run async and are not awaited, so their callbacks may write to
            // storage before or after the login below finishes.
            fetchProfilePicture(facebookAuthData.d())
            requestFacebookProfile(facebookAuthData.a())

            val invoke = facebookLoginUseCase(
                com.microsoft.clarity.Cb.b(
                    facebookAuthData.d(),
                    facebookAuthData.c(),
                    facebookAuthData.b()
                )
            )
            // The c case keeps the returned data; the a case keeps the HTTP error body as text, or
            // null if the failure is not an HttpException.
            val authResult = when (invoke) {
                is com.microsoft.clarity.kb.a.c -> AuthResult(data = invoke.a(), error = null)
                is com.microsoft.clarity.kb.a.a -> AuthResult(
                    data = null,
                    error = (invoke.a() as? HttpException)?.response()
                        ?.errorBody()?.string()
                )

                else -> null
            }

            // Any non-null authResult, including an error one, goes on to getAuthResult, so the
            // redirect depends on the user fetch rather than on this login's outcome.
            val result = if (authResult != null) getAuthResult(LoginProvider.FACEBOOK) else null


            result?.let {
                handleAuthResult(it)
                if (result.error != null) {
                    // postValue queues the event for the main thread, so it can arrive after the
                    // loading flag below is already false.
                    errorEvent.postValue(e(Unit))
                }
            }

            loadingState.value = e(false)
        }
    }

    fun proceedWithGoogle(googleAuthData: com.microsoft.clarity.cc.b) {
        // Written before the coroutine starts, so these values are in storage whatever the login
        // result is.
        localStorageInterface.L(googleAuthData.c())
        localStorageInterface.P0(googleAuthData.d())
        viewModelScope.launch {
            val invoke = googleLoginUseCase(
                com.microsoft.clarity.Cb.d(
                    googleAuthData.b(),
                    googleAuthData.a()
                )
            )

            val authResult = when (invoke) {
                is com.microsoft.clarity.kb.a.c -> AuthResult(data = invoke.a(), error = null)
                is com.microsoft.clarity.kb.a.a -> {
                    // Loading is cleared here and again at the end of the coroutine, so observers
                    // may see false twice.
                    loadingState.value = e(false)

                    AuthResult(
                        data = null,
                        error = (invoke.a() as? HttpException)?.response()
                            ?.errorBody()?.string()
                    )
                }

                else -> null
            }

            val result = if (authResult != null) getAuthResult(LoginProvider.GOOGLE) else null

            result?.let {
                handleAuthResult(it)
                if (result.error != null) {
                    errorEvent.postValue(e(Unit))
                }
            }

            loadingState.value = e(false)
        }
    }

    fun replaceToken(token: String) {
        loadingState.value = e(true)

        viewModelScope.launch {
            // Replaces the stored access data with the given token and the current time, then
            // reuses the email flow to load the user and choose a redirect; errors emit no error
            // event here.
            localStorageInterface.t(AccessData(token, null, 0L, System.currentTimeMillis()))
            val result = getAuthResult(LoginProvider.EMAIL)

            result?.let {
                handleAuthResult(it)
            }

            loadingState.value = e(false)
        }
    }

    fun signIn() {
        viewModelScope.launch {
            // Uses the trimmed email and the password straight from the input fields.
            val resource = signInUseCase(
                com.microsoft.clarity.Cb.f(emailInput.value.orEmpty().trim(), passwordInput.value.orEmpty())
            )
            val authResult = when (resource) {
                is com.microsoft.clarity.kb.a.c -> AuthResult(data = resource.a(), error = null)
                is com.microsoft.clarity.kb.a.a -> {
                    loadingState.value = e(false)

                    AuthResult(
                        data = null,
                        error = (resource.a() as? HttpException)?.response()
                            ?.errorBody()?.string()
                    )
                }

                else -> null
            }

            // A c result goes on to the user lookup; any other result is passed on as is, so an
            // error result has no redirect and only fires the error event below.
            val result = if (resource is com.microsoft.clarity.kb.a.c) getAuthResult(LoginProvider.EMAIL) else authResult

            result?.let {
                handleAuthResult(it)
                if (result.error != null) {
                    errorEvent.postValue(e(Unit))
                }
            }

            loadingState.value = e(false)
        }
    }

    private fun requestFacebookProfile(token: AccessToken?) {
        GraphRequest.newMeRequest(token) { me, _ ->
            localStorageInterface.P0(me?.optString("name").e())
        }.apply {
            // Limits the response to id and name; only name is read in the callback.
            parameters = bundleOf("fields" to "id,name")
        }
            .executeAsync()
    }

    private fun fetchProfilePicture(userId: String?) {
        // With redirect set to false the Graph picture endpoint returns JSON holding the image URL
        // under data.url instead of redirecting to the image.
        val bundle = bundleOf("redirect" to false)

        GraphRequest(
            AccessToken.getCurrentAccessToken(),
            "/$userId/picture",
            bundle,
            HttpMethod.GET,
            {
                val json = it?.jsonObject?.optJSONObject("data")
                localStorageInterface.z0(json?.get("url").toString())
            }
        ).executeAsync()
    }

    private suspend fun getAuthResult(provider: LoginProvider): AuthResult? {
        // The provider is stored before the user is loaded, so the later use cases run with it
        // already recorded.
        localStorageInterface.X(provider)

        val userResult = getUserUseCase(Unit)
        // The subscription is fetched even when the user lookup fails, because both calls complete
        // before the result is checked.
        val hasSubscription = hasSubscriptions()

        return when (userResult) {
            is com.microsoft.clarity.kb.a.c -> {
                val user = userResult.a()
                saveUser(user)

                // Without a difficulty or a study language the user still has to pick preferences
                val redirect = if (user.difficulty.isNullOrEmpty() || user.languageStudyId == 0) {
                    AuthRedirect.PREFERENCES
                } else {
                    if (hasSubscription) {
                        // Example: difficulty "easy", languageStudyId 3 and a subscription give
                        // HOME; the same user without one gets SUBSCRIPTIONS.
                        AuthRedirect.HOME
                    } else {
                        AuthRedirect.SUBSCRIPTIONS
                    }
                }
                AuthResult(redirect = redirect)
            }

            is com.microsoft.clarity.kb.a.a -> AuthResult(
                error = (userResult.a() as? HttpException)?.response()
                    ?.errorBody()?.string()
            )

            else -> null
        }

    }

    private suspend fun saveUser(user: User) {
        saveUserInfoUseCase(
            com.microsoft.clarity.Vb.h(
                user.languageStudyId,
                user.languageSpeakId,
                user.difficulty,
                user.kidsCatalogEnabled
            )
        )
    }

    private suspend fun hasSubscriptions(): Boolean {
        val subscriptionResult = getSubscriptionUseCase(Unit)
        val subscription = com.microsoft.clarity.kb.b.a(subscriptionResult)

        // The result is the negation of h() applied to isFreemium, which is read through a
        // null-safe call.
        return !subscription?.isFreemium.h()
    }

    private fun handleAuthResult(result: AuthResult) {
        // Uses .value, so it must run on the main thread; a null or other redirect emits nothing.
        when (result.redirect) {
            AuthRedirect.HOME -> homeEvent.value = e(Unit)
            AuthRedirect.PREFERENCES -> preferencesEvent.value = e(Unit)
            AuthRedirect.SUBSCRIPTIONS -> subscriptionsEvent.value = e(Unit)
            else -> {}
        }
    }

    /**
     * The flow is collected only while the LiveData has observers; each value waits 300 ms in map
     * before it is validated, and a newer value does not cancel that wait.
     */
    internal val emailError = emailInput.asFlow().map {
        // Short pause before validating the typed value
        delay(300)
        if (!it.isValidEmail()) {
            // Stores the trimmed text even when it is invalid, so state.email follows the field
            // while the error text is set.
            state = state.copy(
                it.trim(), state.password,
                context.getString(R.string.text_non_valid_email), state.passwordError, false
            )
        } else {
            state = state.copy(it.trim(), state.password, null, state.passwordError, false)
        }
        state
    }.asLiveData()

    /**
     * Unlike the email mapper, an invalid password keeps the previous state.password and only sets
     * the error text.
     */
    internal val passwordError = passwordInput.asFlow().map {
        // Short pause before validating the typed value
        delay(300)

        if (!it.isPasswordLengthValid()) {
            state = state.copy(
                state.email, state.password, state.emailError, context.getString(R.string.text_non_valid_password), false
            )
        } else {
            state = state.copy(state.email, it, state.emailError, null, false)
        }
        state
    }.asLiveData()

    /**
     * combine emits only after both inputs have sent a value, so the flag has no value until both
     * fields have been set at least once.
     */
    internal val submitButtonEnabled = emailInput.asFlow().combine(passwordInput.asFlow())
    { email, password ->
        password.isPasswordLengthValid() && email.isValidEmail()
    }.asLiveData()

    companion object

}
