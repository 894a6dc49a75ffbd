/*
 * Drives an authentication screen that signs users up by email or registers them through Facebook
 * or Google, then routes them onward. The UI pushes typed text into the email and password inputs.
 * Validation flows read those inputs, rewrite one shared form state, and feed a combined flag for
 * the submit button. Each entry point launches a coroutine that calls a register or sign-up use
 * case. Depending on the result, it then loads the user and subscription to choose a redirect.
 * Outcomes reach the UI only through LiveData: redirect events, loading flags, and the form state
 * carrying server-side sign-up errors.
 */
package com.cyreza.presentation.auth.main

import android.content.Context
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.HttpMethod
import com.cyreza.android.stg.R
import com.cyreza.domain.LoginProvider
import com.cyreza.domain.models.AuthRedirect
import com.cyreza.domain.models.AuthResult
import com.cyreza.domain.models.SignUpErrorResponse
import com.cyreza.domain.models.Subscription
import com.cyreza.domain.usecases.auth.FacebookRegisterUseCase
import com.cyreza.domain.usecases.auth.GoogleRegisterUseCase
import com.cyreza.domain.usecases.auth.SignupUseCase
import com.cyreza.domain.usecases.user.GetUserSubscriptionUseCase
import com.cyreza.domain.usecases.user.GetUserUseCase
import com.cyreza.domain.usecases.user.UpdateUserPreferencesUseCase
import com.cyreza.utils.extensions.isPasswordLengthValid
import com.cyreza.utils.extensions.isValidEmail
import com.microsoft.clarity.Cb.c
import com.microsoft.clarity.Cb.g
import com.microsoft.clarity.Vb.i
import com.microsoft.clarity.ac.j
import com.microsoft.clarity.ce.e
import com.microsoft.clarity.ce.h
import com.microsoft.clarity.kb.a
import com.microsoft.clarity.tb.f
import com.microsoft.clarity.ub.b
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.json.JSONObject
import retrofit2.HttpException

/**
 * Built by Hilt through constructor injection and extends j. Screens observe the public LiveData
 * fields and call proceedWithFacebook, proceedWithGoogle or signUp.
 */
@HiltViewModel
class MainAuthViewModel @Inject internal constructor(
    private val getUserUseCase: GetUserUseCase,
    private val signUpUseCase: SignupUseCase,
    private val facebookRegisterUseCase: FacebookRegisterUseCase,
    private val googleRegisterUseCase: GoogleRegisterUseCase,
    private val getSubscriptionUseCase: GetUserSubscriptionUseCase,
    private val localStorageInterface: f,
    private val updateUserPreferencesUseCase: UpdateUserPreferencesUseCase,
    private val authorizationAnalyticHelper: b,
    private val context: Context,
) : j() {

    /**
     * The single mutable copy of the form that the email validator, the password validator and
     * signUp all read and replace. Whichever of them writes last wins, and signUp sends its
     * current name, email and password.
     */
    private var formState = SignUpProps.EMPTY
    /**
     * Only signUp writes here, and only when the server returned an error body. Client-side
     * validation results arrive through emailErrorLiveData and passwordErrorLiveData instead.
     */
    private val formStateSource = MutableLiveData<e<SignUpProps>>()
    val formStateLiveData: LiveData<e<SignUpProps>> = formStateSource

    private val homeRedirectSource = MutableLiveData<e<Unit>>()
    val homeRedirectLiveData: LiveData<e<Unit>> = homeRedirectSource

    private val subscriptionsRedirectSource = MutableLiveData<e<Unit>>()
    val subscriptionsRedirectLiveData: LiveData<e<Unit>> = subscriptionsRedirectSource

    private val defaultRedirectSource = MutableLiveData<e<Unit>>()
    val defaultRedirectLiveData: LiveData<e<Unit>> = defaultRedirectSource

    /**
     * Written by the UI with each email edit. It is public and mutable because the validation
     * flows below derive from it.
     */
    val emailInputSource = MutableLiveData<String>()

    val passwordInputSource = MutableLiveData<String>()

    private val loadingSource = MutableLiveData<e<Boolean>>()
    val loadingLiveData: LiveData<e<Boolean>> = loadingSource

    /**
     * combine emits only after both inputs have received at least one value. Until then the button
     * state stays unset. After that, every edit to either field recomputes the flag from the
     * latest pair.
     */
    val submitButtonEnabled = emailInputSource.asFlow().combine(passwordInputSource.asFlow()) { email, password ->
        password.isPasswordLengthValid() && email.isValidEmail()
    }.asLiveData()

    /**
     * Like the other asLiveData flows, this one runs only while the LiveData has an active
     * observer. Each value waits 300 ms before it is checked.
     */
    val emailErrorLiveData = emailInputSource.asFlow()
        .map { email ->
            delay(300L)
            if (!email.isValidEmail()) {
                // Arguments to copy are positional. The second holds the trimmed email and the
                // sixth holds the email error, so the order must match the constructor.
                formState = formState.copy(
                    formState.name, email.trim(), formState.password, formState.nameError, formState.passwordError,
                    context.getString(R.string.text_non_valid_email),
                    formState.loaderShouldBeDisplayed, formState.submitButtonEnabled, formState.emailIsValid, formState.passwordIsValid,
                )
            } else {
                // A valid email clears the email error to null while keeping every other field.
                formState = formState.copy(
                    formState.name, email.trim(), formState.password, formState.nameError, formState.passwordError,
                    null,
                    formState.loaderShouldBeDisplayed, formState.submitButtonEnabled, formState.emailIsValid, formState.passwordIsValid,
                )
            }
            // The whole form state is emitted, not just the error, so observers get the latest
            // password fields too.
            formState
        }
        .asLiveData()

    val passwordErrorLiveData = passwordInputSource.asFlow()
        .map { password ->
            delay(300L)
            if (!password.isPasswordLengthValid()) {
                // The fifth positional argument is the password error. The other fields carry over
                // from formState.
                formState = formState.copy(
                    formState.name, formState.email, formState.password, formState.nameError,
                    context.getString(R.string.text_non_valid_password), formState.emailError,
                    formState.loaderShouldBeDisplayed, formState.submitButtonEnabled, formState.emailIsValid, formState.passwordIsValid,
                )
            } else {
                // A valid password is stored in the third slot, and its error is cleared.
                formState = formState.copy(
                    formState.name, formState.email, password, formState.nameError,
                    null, formState.emailError,
                    formState.loaderShouldBeDisplayed, formState.submitButtonEnabled, formState.emailIsValid, formState.passwordIsValid,
                )
            }
            formState
        }
        .asLiveData()

    /**
     * X is called with the provider before the user is fetched. The subscription check also runs
     * before the user result is inspected. An a.c result yields a redirect and logs the login. An
     * a.a result yields the error body text when the cause is an HttpException, and null
     * otherwise. Any other result returns null.
     */
    private suspend fun getAuthResult(provider: LoginProvider): AuthResult? {
        localStorageInterface.X(provider)
        val result = getUserUseCase(Unit)
        val hasSubscriptions = hasSubscriptions()
        return if (result is a.c) {
            val redirect = when {
                // Example: hasSubscriptions true leads to HOME, and false leads to SUBSCRIPTIONS.
                hasSubscriptions -> AuthRedirect.HOME
                else -> AuthRedirect.SUBSCRIPTIONS
            }
            logAuthorization(provider)
            AuthResult(redirect = redirect)
        } else if (result is a.a) {
            val error = (result.a() as? HttpException)?.response()?.errorBody()?.string()
            AuthResult(error = error)
        } else {
            null
        }
    }

    private fun requestFacebookName(token: AccessToken) {
        // Fires the Graph API "me" request asking only for the name field. executeAsync returns at
        // once, and the callback stores the name later, regardless of what the register call does.
        GraphRequest.newMeRequest(token, ::onFacebookNameLoaded).apply {
            parameters = bundleOf(
                "fields" to "name",
            )
        }.executeAsync()
    }

    private fun onFacebookNameLoaded(json: JSONObject?, response: GraphResponse?) {
        localStorageInterface.P0(json?.optString("name").e())
    }

    /**
     * Setting redirect to false makes the Graph API answer with JSON whose data object holds the
     * picture url, instead of the image itself. The request uses the SDK's current access token
     * rather than the one passed in with the auth data.
     */
    private fun requestFacebookPicture(userId: String) {
        val params = bundleOf(
            "redirect" to false,
        )
        GraphRequest(
            AccessToken.getCurrentAccessToken(),
            "/$userId/picture",
            params,
            HttpMethod.GET,
            ::onFacebookPictureLoaded
        ).executeAsync()
    }

    private fun onFacebookPictureLoaded(response: GraphResponse) {
        val reference = response.jsonObject
            ?.optJSONObject("data")
            ?.get("url")
        localStorageInterface.z0(reference.toString())
    }

    /**
     * h() is applied to the nullable isFreemium value, and its result is negated.
     */
    private suspend fun hasSubscriptions(): Boolean {
        val subscription: Subscription? = getSubscriptionUseCase(Unit).a()
        return !subscription?.isFreemium.h()
    }

    private fun navigateByRedirect(result: AuthResult) {
        // A null redirect posts nothing, so no navigation occurs. Any AuthRedirect other than HOME
        // or SUBSCRIPTIONS goes to the default event.
        when (result.redirect) {
            AuthRedirect.HOME -> {
                homeRedirectSource.postValue(e(Unit))
            }

            AuthRedirect.SUBSCRIPTIONS -> {
                subscriptionsRedirectSource.postValue(e(Unit))
            }

            null -> {
                // no-op
            }

            else -> {
                defaultRedirectSource.postValue(e(Unit))
            }
        }
    }

    private fun logAuthorization(provider: LoginProvider) {
        authorizationAnalyticHelper.a(provider)
        authorizationAnalyticHelper.i()
    }

    /**
     * The four values read from local storage are packed into i and sent as one update.
     */
    private suspend fun updateUserPreferences() {
        updateUserPreferencesUseCase(
            i(
                localStorageInterface.q(),
                localStorageInterface.B(),
                localStorageInterface.t0().e(),
                localStorageInterface.J0(),
            )
        )
    }

    /**
     * The picture and name requests start before registration and are not awaited. d() serves both
     * as the picture path id and as the first value sent to the register use case.
     */
    fun proceedWithFacebook(facebookAuthData: com.microsoft.clarity.cc.a) {
        viewModelScope.launch {
            requestFacebookPicture(facebookAuthData.d())
            requestFacebookName(facebookAuthData.a())
            val resultResponse = facebookRegisterUseCase(
                c(
                    facebookAuthData.d(),
                    facebookAuthData.c(),
                    facebookAuthData.b(),
                )
            )
            // Only whether this is null matters below. Its data and error are not used further.
            val facebookUiResult = when (resultResponse) {
                is a.c -> AuthResult(data = resultResponse.a())
                is a.a -> {
                    val error = (resultResponse.a() as? HttpException)?.response()?.errorBody()?.string()
                    AuthResult(error = error)
                }
                else -> null
            }
            // getAuthResult runs for both a.c and a.a responses. updateUserPreferences runs
            // whether or not authResult is null.
            val authResult = if (facebookUiResult == null) null else getAuthResult(LoginProvider.FACEBOOK)
            updateUserPreferences()
            if (authResult != null) {
                navigateByRedirect(authResult)
            }
            // postValue is used, so this may be called off the main thread. Loading ends here on
            // every path that does not throw.
            loadingSource.postValue(e(false))
        }
    }

    fun proceedWithGoogle(googleAuthData: com.microsoft.clarity.cc.b) {
        // Google's c() and d() values are stored synchronously, before the register call starts.
        localStorageInterface.L(googleAuthData.c())
        localStorageInterface.P0(googleAuthData.d())

        viewModelScope.launch {
            val resultResponse = googleRegisterUseCase(
                com.microsoft.clarity.Cb.e(
                    googleAuthData.b(),
                    googleAuthData.a(),
                )
            )
            val googleUiResult = when (resultResponse) {
                is a.c -> AuthResult(data = resultResponse.a(), provider = LoginProvider.GOOGLE)
                is a.a -> {
                    val error = (resultResponse.a() as? HttpException)?.response()?.errorBody()?.string()
                    AuthResult(error = error)
                }
                else -> null
            }
            val authResult = if (googleUiResult == null) null else getAuthResult(LoginProvider.GOOGLE)
            updateUserPreferences()
            if (authResult != null) {
                navigateByRedirect(authResult)
            }
            loadingSource.postValue(e(false))
        }
    }

    fun signUp() {
        // setValue requires the main thread, so signUp must be called from it. The flag is raised
        // before the coroutine starts.
        loadingSource.setValue(e(true))
        viewModelScope.launch {
            val resultResponse = signUpUseCase(
                g(
                    formState.name,
                    formState.email,
                    formState.password,
                )
            )
            val emailUiResult = when (resultResponse) {
                is a.c -> AuthResult(data = resultResponse.a(), provider = LoginProvider.EMAIL)
                is a.a -> {
                    val error = (resultResponse.a() as? HttpException)?.response()?.errorBody()?.string()
                    AuthResult(error = error)
                }
                else -> null
            }
            // This runs only when the failure carried an HttpException body. The first message of
            // each field's list becomes that field's error. A field absent from the response
            // becomes null.
            emailUiResult?.error?.let { error ->
                val result: SignUpErrorResponse = com.microsoft.clarity.ce.j.a(error)
                val emailError = result.email?.get(0)
                val passwordError = result.password?.get(0)
                formState = formState.copy(
                    formState.name, formState.email, formState.password, formState.nameError,
                    passwordError, emailError,
                    formState.loaderShouldBeDisplayed, formState.submitButtonEnabled, formState.emailIsValid, formState.passwordIsValid,
                )
                // The error branch is the only place formStateSource is written.
                formStateSource.setValue(e(formState))
            }
            // Unlike the social logins, getAuthResult runs only after a successful sign-up.
            val authResult = if (resultResponse !is a.c) null else getAuthResult(LoginProvider.EMAIL)
            // As with the social flows, preferences are sent even when sign-up failed.
            updateUserPreferences()
            if (authResult != null) {
                navigateByRedirect(authResult)
            }
            loadingSource.postValue(e(false))
        }
    }
}
