/*
 * Tests the settings, account and change-language view models directly. Each is built by hand from
 * dependencies taken out of the application's Hilt graph through entry points. They run against a
 * BackendStub server, whose addresses reach the app through the api.baseUrl and api.baseUrlV2
 * system properties. setUp starts the server, sets those properties and signs up an account, so
 * every test starts signed up; tearDown closes the server and clears the properties. View-model
 * work runs on the main looper while network calls run on other threads, so waitFor alternates
 * idling that looper and sleeping until a condition holds.
 */
package com.cyreza.presentation.home.settings

import android.net.Uri
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.cyreza.CyreZaApplication
import com.cyreza.di.SettingsEntryPoint
import com.cyreza.di.UseCasesEntryPoint
import com.cyreza.presentation.home.settings.account.AccountSettingEvent
import com.cyreza.presentation.home.settings.account.AccountSettingViewModel
import com.cyreza.presentation.home.settings.account.Subscription
import com.cyreza.presentation.home.settings.language.ChangeLanguageViewModel
import com.cyreza.stubs.BackendStub
import com.microsoft.clarity.Cb.g
import com.microsoft.clarity.items.ActionSettingItem
import com.microsoft.clarity.kb.a
import dagger.hilt.EntryPoints
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The profile, change-language and log-out jobs through their view models and use cases from the
 * application's Hilt graph, against the backend stand-in on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    private lateinit var backend: BackendStub
    private lateinit var graph: UseCasesEntryPoint
    private lateinit var settings: SettingsEntryPoint

    @Before
    fun setUp() {
        backend = BackendStub.start()
        // Passed as system properties, so tearDown must clear them; otherwise later test classes
        // in the same JVM would still point at a closed server.
        System.setProperty("api.baseUrl", backend.baseUrl())
        System.setProperty("api.baseUrlV2", backend.baseUrlV2())
        val app = RuntimeEnvironment.getApplication() as CyreZaApplication
        graph = EntryPoints.get(app, UseCasesEntryPoint::class.java)
        settings = EntryPoints.get(app, SettingsEntryPoint::class.java)
        // Sign-up must give an a.c result, or setUp fails before any test body runs.
        runBlocking { assertTrue(graph.signupUseCase()(g("Ann", "ann@example.com", "secret1")) is a.c) }
    }

    @After
    fun tearDown() {
        backend.close()
        System.clearProperty("api.baseUrl")
        System.clearProperty("api.baseUrlV2")
    }

    /** Runs the main looper (the view models' scope) until done holds, while the calls go out on IO. */
    private fun waitFor(done: () -> Boolean) {
        // 400 rounds with a 10 ms sleep each give about four seconds, plus idle time, before the
        // AssertionError.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            // done is checked right after each idle, so work that a finished network call posted
            // to the looper has run before the check.
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /**
     * The arguments follow the constructor's order and mix both entry points, so every test gets
     * the view model wired to the same backend.
     */
    private fun settingsViewModel() = SettingsViewModel(
        graph.localStorage(), settings.languagesGateway(), settings.uploadUserImageUseCase(),
        settings.uploadBitmapUseCase(), settings.updateCatalogUseCase(), graph.getUserSubscriptionUseCase(),
        settings.getUserInfoUseCase(), settings.context()
    )

    private fun accountSettingViewModel() = AccountSettingViewModel(
        graph.localStorage(), settings.logoutUseCase(), settings.encryptedPreferences(),
        settings.snackbarMessageManager()
    )

    @Test
    fun profileShowsTheSignedInUserAndSubscription() {
        val viewModel = settingsViewModel()
        // Collectors are launched in the view model's own scope so both flows have subscribers
        // while setupProfileData runs; they end with that scope.
        viewModel.viewModelScope.launch { viewModel.userInfoFlow.collect {} }
        viewModel.viewModelScope.launch { viewModel.subscription.collect {} }
        viewModel.setupProfileData()

        waitFor { viewModel.userInfoFlow.value != null && viewModel.subscription.value != null }
        assertEquals("ann@example.com", viewModel.userInfoFlow.value!!.a())
        // A free account: the stand-in gives it the free plan, no price or dates.
        assertEquals(Subscription("", "free", "", 0, "", "", "", ""), viewModel.subscription.value)
    }

    @Test
    fun adultContentSwitchIsStored() {
        val viewModel = settingsViewModel()
        // No waitFor is needed: both the state flow and local storage are read directly after the
        // click.
        viewModel.onAdultContentClicked()

        assertTrue(viewModel.adultContentState.value)
        assertTrue(graph.localStorage().g0())
    }

    @Test
    fun profilePhotoIsUploaded() {
        val userId = runBlocking { (settings.getUserInfoUseCase()(Unit) as a.c).a().id }
        // The id is fetched from the backend first and stored locally before the upload; the
        // assertion below expects that id inside the avatar path.
        graph.localStorage().p0(userId)
        val photo = File.createTempFile("photo", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        settingsViewModel().uploadUserProfile(Uri.fromFile(photo))

        // Each poll fetches the user info again from the backend, so the loop ends only once the
        // server has recorded the uploaded image.
        waitFor { runBlocking { (settings.getUserInfoUseCase()(Unit) as a.c).a().image } != null }
        val image = runBlocking { (settings.getUserInfoUseCase()(Unit) as a.c).a().image }
        // A stored address is expected to contain "/static/avatars/" followed by the user id and a
        // hyphen, e.g. "/static/avatars/42-" for id 42.
        assertTrue(image!!.contains("/static/avatars/$userId-"))
    }

    @Test
    fun changeLanguageSendsTheLanguageAndStoresIt() {
        val userId = runBlocking { (settings.getUserInfoUseCase()(Unit) as a.c).a().id }
        graph.localStorage().p0(userId)
        val viewModel = ChangeLanguageViewModel(
            SavedStateHandle(), graph.localStorage(), settings.getLanguagesUseCase(),
            settings.changeLanguageUseCase(), graph.getLanguagePairsUseCase(),
            settings.getLanguageByIdUseCase(), settings.languageAnalyticHelper()
        )
        // Language id 3 is then checked three ways: the locally stored id, the stored name, and
        // the backend's languageStudyId for the account.
        viewModel.changeLanguage(languageId = 3, languageName = "French")

        // A non-null navigateBack marks the change as finished, so the checks below run after it.
        waitFor { viewModel.navigateBack.value != null }
        assertEquals(3, graph.localStorage().B())
        assertEquals("French", graph.localStorage().k())
        assertEquals(3, runBlocking { (settings.getUserInfoUseCase()(Unit) as a.c).a().languageStudyId })
    }

    @Test
    fun accountSettingsLogoutEndsTheSessionAndClearsLocalStorage() {
        // Kept so that after logout it can be handed back to local storage, showing whether the
        // backend still accepts it.
        val session = graph.localStorage().a0()!!
        val viewModel = accountSettingViewModel()
        var event: AccountSettingEvent? = null
        // Captures the first event the view model emits; the test then waits for it to be set.
        viewModel.viewModelScope.launch { event = viewModel.eventFlow.first() }
        viewModel.loadSettings()
        // Privacy policy, terms, log out: no Netflix session here.
        assertEquals(3, viewModel.items.value.size)
        (viewModel.items.value.last() as ActionSettingItem).action()

        waitFor { event != null }
        assertEquals(AccountSettingEvent.LogoutCompleted, event)
        assertNull(graph.localStorage().a0())
        graph.localStorage().t(session)
        // Asking for user info with the pre-logout session must give an a.a result, so logout
        // ended the session on the backend as well as locally.
        assertTrue(runBlocking { settings.getUserInfoUseCase()(Unit) } is a.a)
    }

    @Test
    fun accountSettingsLogoutStillEndsTheSessionWhenTheServerCannotBeReached() {
        val viewModel = accountSettingViewModel()
        var event: AccountSettingEvent? = null
        viewModel.viewModelScope.launch { event = viewModel.eventFlow.first() }
        viewModel.loadSettings()
        // Closing the server after loadSettings and before the action makes the logout call fail.
        // The event and the cleared storage below show that logout still completes locally.
        backend.close()
        (viewModel.items.value.last() as ActionSettingItem).action()

        waitFor { event != null }
        assertEquals(AccountSettingEvent.LogoutCompleted, event)
        assertNull(graph.localStorage().a0())
    }
}
