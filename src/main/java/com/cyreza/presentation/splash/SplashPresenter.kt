/*
 * When a view attaches, refreshes the token, loads and saves the user, then sends the view to
 * preferences, home or the subscription screen. If there is no redirect, or no view is attached at
 * that point, it fetches the user's location and shows a sanitized version instead. Exceptions go
 * to handleError, and anything escaping that catch is only logged.
 */
package com.cyreza.presentation.splash

import com.cyreza.domain.models.AuthRedirect
import com.cyreza.domain.models.AuthResult
import com.cyreza.domain.models.Subscription
import com.cyreza.domain.models.User
import com.cyreza.domain.usecases.auth.RefreshTokenUseCase
import com.cyreza.domain.usecases.auth.UserLocationUseCase
import com.cyreza.domain.usecases.user.GetSubscriptionUseCase
import com.cyreza.domain.usecases.user.GetUserSuspendUseCase
import com.cyreza.domain.usecases.user.SaveUserInfoParams
import com.cyreza.domain.usecases.user.SaveUserInfoUseCase
import com.cyreza.presentation.BasePresenter
import com.cyreza.utils.CategoryUtils
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ta.ResultUtils
import ta.ResultWrapper
import vf.Logger

class SplashPresenter(
    private val refreshTokenUseCase: RefreshTokenUseCase,
    private val getUserUseCase: GetUserSuspendUseCase,
    private val getSubscriptionUseCase: GetSubscriptionUseCase,
    private val userLocationUseCase: UserLocationUseCase,
    private val saveUserInfoUseCase: SaveUserInfoUseCase
) : BasePresenter<SplashView>() {

    /**
     * A Success always saves the user first, then picks a redirect. Error keeps the exception's
     * localized message with a null redirect, and any other result also gives a null redirect.
     */
    private suspend fun getAuthResult(): AuthResult {
        return when (val result = getUserUseCase.execute(Unit)) {
            is ResultWrapper.Success -> {
                val user = result.data
                saveUserInfo(user)
                // Any one gap gives PREFERENCES, e.g. name "A", id set but empty preferences. HOME
                // needs all three fields present.
                val redirect = if (user.name.isNullOrEmpty() || user.preferences.isNullOrEmpty() || user.id == null) {
                    AuthRedirect.PREFERENCES
                } else {
                    AuthRedirect.HOME
                }
                AuthResult(redirect = redirect)
            }
            is ResultWrapper.Error -> AuthResult(error = result.exception.localizedMessage, redirect = null)
            else -> AuthResult(redirect = null)
        }
    }

    /**
     * Handles throwables that get past the catch in attachView. That catch only takes Exception,
     * so other Throwables end up here and are logged.
     */
    private val exceptionHandler = object : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger.logError(exception)
        }
    }
    
    /**
     * The use case's return value is ignored, so a failed save does not change the redirect.
     */
    private suspend fun saveUserInfo(user: User) {
        saveUserInfoUseCase.execute(
            SaveUserInfoParams(
                userId = user.id,
                name = user.name,
                preferences = user.preferences
            )
        )
    }

    override fun attachView(view: SplashView) {
        super.attachView(view)

        launch(exceptionHandler) {
            try {
                // The token refresh finishes before the user fetch starts, because both run in
                // sequence in this coroutine.
                refreshTokenUseCase.execute()
                val authResult = getAuthResult()

                // Without an attached view the flow falls through to the location lookup
                authResult.redirect?.let { redirect ->
                    when (redirect) {
                        AuthRedirect.HOME -> {
                            val subscriptionResult: ResultWrapper<Subscription> = getSubscriptionUseCase.execute(Unit)
                            // A null subscription (no data from the result) leads to the
                            // subscription screen.
                            val subscription = ResultUtils.getDataOrNull(subscriptionResult)
                              
                            getView()?.let {
                                // HOME requires the subscription to be both active and valid. A
                                // missing, inactive or invalid one goes to the subscription
                                // screen.
                                if (subscription != null && subscription?.isActive == true && subscription.isValid) {
                                    it.navigateToHome()
                                } else {
                                    it.navigateToSubscription()
                                }
                                // Ends the coroutine so the location lookup below is skipped once
                                // navigation has happened.
                                return@launch
                            }
                        }
                        else -> {
                            getView()?.let {
                                it.navigateToPreferences()
                                return@launch
                            }
                        }
                    }
                }

                // Reached when the redirect is null, or when the matching branch found no attached
                // view.
                val userLocationResult = userLocationUseCase.execute(Unit)
                getView()?.let { splashView ->
                    val userLocationResponse = ResultUtils.getDataOrNull(userLocationResult)
                    // The location may be null when getDataOrNull gives no data, and it passes
                    // through CategoryUtils.sanitize either way.
                    splashView.showUserLocation(
                        CategoryUtils.sanitize(userLocationResponse?.userLocation)
                    )
                }

            } catch (e: Exception) {
                // Exceptions from any use case in this chain end the flow here without navigating.
                handleError(e)
            }
        }
    }
}
