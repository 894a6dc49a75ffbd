/*
 * Backs an account settings screen by building a list of setting items whose click handlers call
 * back into this view model, and by publishing that list through items when loadSettings runs. A
 * click sends an OpenUrl event, starts the logout use case, or calls clearNetflixCredentials and
 * removes the extra logout item. One-off results reach the UI through eventFlow, while userId and
 * applicationVersion are single-value LiveData. settingItems is the shared working list, and items
 * stays an empty list until loadSettings is called.
 */
package com.cyreza.presentation.home.settings.account

import android.webkit.CookieManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.cyreza.android.stg.R
import com.cyreza.domain.usecases.auth.LogoutUseCase
import com.cyreza.utils.messages.SnackbarMessage
import com.cyreza.utils.messages.SnackbarMessageManager
import com.microsoft.clarity.base.BaseViewModel
import com.microsoft.clarity.items.ActionSettingItem
import com.microsoft.clarity.items.LinkSettingItem
import com.microsoft.clarity.items.LogoutSettingItem
import com.microsoft.clarity.items.SettingItem
import com.microsoft.clarity.items.SettingStyles
import com.microsoft.clarity.logging.Logger
import com.microsoft.clarity.preferences.EncryptedPreferences
import com.microsoft.clarity.kb.a as UseCaseResult
import com.microsoft.clarity.tb.f as AppSharedPreferences
import com.microsoft.clarity.utils.NumberUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AccountSettingViewModel @Inject constructor(
    private val localStorageInterface: AppSharedPreferences,
    private val logoutUseCase: LogoutUseCase,
    private val encryptedPreferences: EncryptedPreferences,
    private val snackbarMessageManager: SnackbarMessageManager,
) : BaseViewModel() {

    /**
     * CONFLATED keeps only the newest unreceived event, so trySend never waits and a newer event
     * replaces one the UI has not read yet.
     */
    private val _eventChannel = Channel<AccountSettingEvent>(Channel.CONFLATED)
    /**
     * receiveAsFlow hands each event to a single collector, not to every collector.
     */
    val eventFlow: Flow<AccountSettingEvent> = _eventChannel.receiveAsFlow()

    /**
     * The liveData block runs once the LiveData gets its first active observer, then emits the
     * value from G() formatted by NumberUtils.
     */
    val userId: LiveData<String> = liveData {
        emit("ID: ${NumberUtils.toDisplayString(localStorageInterface.G())}")
    }
    val applicationVersion = liveData {
        emit("9.8.43 (11861)")
    }

    private val _items = MutableStateFlow<List<SettingItem>>(emptyList())
    val items: StateFlow<List<SettingItem>> = _items

    /**
     * The item handlers edit this list, and items exposes it only after loadSettings assigns it.
     */
    private val settingItems = mutableListOf<SettingItem>()

    // Runs the action only when a Netflix cookie and both stored Netflix values are present.
    private fun runIfNetflixLoggedIn(action: () -> Unit) {
        // getCookie returns null when no cookie is stored for that domain, and a null result
        // blocks the action.
        val cookies: String? = CookieManager.getInstance().getCookie(".netflix.com")
        if (cookies != null && encryptedPreferences.netflixId.isNotEmpty() && encryptedPreferences.secureNetflixId.isNotEmpty()) {
            action()
        }
    }

    init {
        // Items keep this order, and loadSettings appends any logout item after the three added
        // here.
        settingItems.addAll(
            listOf(
                LinkSettingItem(
                    iconRes = R.drawable.ic_privacy_policy,
                    titleRes = R.string.settings_privacy_policy,
                    style = SettingStyles.defaultStyle(),
                    url = R.string.privacy_policy_url,
                    action = ::openPrivacyPolicy
                ),
                LinkSettingItem(
                    iconRes = R.drawable.ic_terms_conditions,
                    titleRes = R.string.settings_terms_conditions,
                    style = SettingStyles.defaultStyle(),
                    url = R.string.terms_url,
                    action = ::openTermsConditions
                ),
                ActionSettingItem(
                    action = ::onLogoutClicked
                )
            )
        )
    }

    private fun logout() {
        // This is set before the launch and reset after the when, so it goes back to false
        // whichever branch matches.
        p().postValue(true)

        viewModelScope.launch {
            // Only the c branch sends LogoutCompleted, the a branch sets errorMessage and logs
            // what a() returns, and b changes nothing.
            when (val result = logoutUseCase(Unit)) {
                is UseCaseResult.c -> {
                    _eventChannel.trySend(AccountSettingEvent.LogoutCompleted)
                }

                is UseCaseResult.a -> {
                    errorMessage.value = "Error"
                    Logger.logError(result.a(), "Logout request failed")
                }

                UseCaseResult.b -> {}
            }

            p().postValue(false)
        }
    }

    private fun logoutFromNetflix() {
        viewModelScope.launch {
            // Credentials are cleared before the item is removed and before the event and the
            // snackbar message go out.
            encryptedPreferences.clearNetflixCredentials()
            // Removes every LogoutSettingItem, so a later loadSettings adds one again only if the
            // cookie exists and netflixId and secureNetflixId are both non-empty.
            settingItems.removeIf { it.isLogoutItem() }
            _eventChannel.trySend(AccountSettingEvent.NetflixLogoutCompleted)
            snackbarMessageManager.addMessage(SnackbarMessage(R.string.text_netflix_logout_success))
        }
    }

    private fun SettingItem.isLogoutItem(): Boolean = when (this) {
        is LogoutSettingItem -> true
        else -> false
    }

    private fun openPrivacyPolicy(url: String) {
        sendOpenUrlEvent(url)
    }

    private fun openTermsConditions(url: String) {
        sendOpenUrlEvent(url)
    }

    private fun onLogoutClicked() {
        logout()
    }

    private fun sendOpenUrlEvent(url: String) {
        _eventChannel.trySend(AccountSettingEvent.OpenUrl(url))
    }

    private fun addLogoutItem() {
        settingItems.add(
            LogoutSettingItem(action = ::onLogoutFromNetflixClick)
        )
    }

    private fun onLogoutFromNetflixClick() {
        logoutFromNetflix()
    }

    fun loadSettings() {
        // Appends a LogoutSettingItem while the Netflix session is present, only when the list
        // does not already contain one.
        runIfNetflixLoggedIn {
            // For example, the three init items plus a present session give four items, and a
            // second call finds the logout item and keeps four.
            if (settingItems.none { it.isLogoutItem() }) {
                addLogoutItem()
            }
        }

        // Publishes the same list instance that the handlers change later.
        _items.value = settingItems
    }

}
