/*
 * Backs the account settings screen with a fixed list of settings rows and a logout action. The
 * row callbacks point back into this view model: link rows report failures through showError, and
 * the logout row starts logout. Logout runs in viewModelScope. It raises loadingState first and
 * clears it in finally, then fires logoutEvent on success or sets errorState on failure. The
 * fragment observes read-only LiveData, while the mutable triggers stay private.
 */
package com.cyreza.presentation.home.settings.accaunt

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cyreza.domain.LocalStorage
import com.cyreza.domain.usecases.auth.LogoutUseCase
import com.cyreza.presentation.BaseViewModel
import com.cyreza.presentation.home.settings.SettingsItem
import com.cyreza.presentation.home.settings.SettingsLinkItem
import com.cyreza.presentation.home.settings.SettingsLogoutItem
import com.cyreza.presentation.home.settings.SettingsProvider
import com.cyreza.utils.SingleLiveEvent
import com.cyreza.android.stg.R
import logging.Logger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class AccountSettingViewModel(
    private val localStorageInterface: LocalStorage,
    private val logoutUseCase: LogoutUseCase
) : BaseViewModel() {

    /**
     * Kept private and exposed only through the LiveData below, so observers can read events but
     * not post them.
     */
    private val logoutTrigger = SingleLiveEvent<Unit>()
    val logoutEvent: LiveData<Unit> = logoutTrigger
    private val errorTrigger = SingleLiveEvent<String>()
    val errorMessage: LiveData<String> = errorTrigger

    /**
     * Created once and reused for every logout launch. Exceptions caught by the try below never
     * reach it, and cancellation is not passed to a CoroutineExceptionHandler.
     */
    private val exceptionHandler = ExceptionHandler()

    /**
     * Wrapped in MutableLiveData but typed as LiveData, so the three link rows and the logout row
     * never change after construction.
     */
    val settingsItems: LiveData<List<SettingsItem>> = MutableLiveData(
        listOf(
            SettingsLinkItem(
                iconRes = R.drawable.ic_privacy_policy,
                titleRes = R.string.settings_privacy_policy,
                link = SettingsProvider.value,
                linkRes = R.string.privacy_policy_url,
                onErrorCallback = ::showError
            ),
            SettingsLinkItem(
                iconRes = R.drawable.ic_terms_conditions,
                titleRes = R.string.settings_terms_conditions,
                link = SettingsProvider.value,
                linkRes = R.string.terms_url,
                onErrorCallback = ::showError
            ),
            SettingsLinkItem(
                iconRes = R.drawable.ic_help_center,
                titleRes = R.string.settings_help_center,
                link = SettingsProvider.value,
                linkRes = R.string.help_center_url,
                onErrorCallback = ::showError
            ),
            SettingsLogoutItem(
                onLogoutCallback = ::logout
            )
        )
    )

    private fun showError(errorMessage: String) {
        errorTrigger.value = errorMessage
    }

    private fun logout() {
        loadingState.value = true
        // A thrown logout is logged and reported like a failed one, and loadingState is cleared.
        viewModelScope.launch(exceptionHandler) {
            try {
                val isSuccess = logoutUseCase.execute()
                if (isSuccess) {
                    logoutTrigger.value = Unit
                } else {
                    // A false result from the use case sets the same "Error" text as a caught
                    // exception.
                    errorState.value = "Error"
                }
            } catch (e: CancellationException) {
                // Rethrown so that cancelling viewModelScope ends the coroutine instead of being
                // logged and shown as an error by the next catch. The finally block still clears
                // the loading flag.
                throw e
            } catch (e: Exception) {
                Logger.logError(e)
                errorState.value = "Error"
            } finally {
                loadingState.value = false
            }
        }
    }

    // Logs exceptions thrown inside the logout coroutine.
    private class ExceptionHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger.logError(exception)
        }
    }
}
