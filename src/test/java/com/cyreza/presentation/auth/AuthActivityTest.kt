/*
 * Drives AuthActivity under Robolectric against a fresh BackendStub per test. The server's base
 * URLs reach the app through the api.baseUrl and api.baseUrlV2 system properties, which are set
 * before the Hilt entry point is read. Each test opens the activity with open(), fills fields with
 * type(), which advances the main looper past the form's delay, and taps a button. Because the
 * calls run on IO, waitFor alternates idling the main looper with real sleeps until the expected
 * view state or started activity appears. The sign-up and sign-in use cases from
 * UseCasesEntryPoint seed accounts on the server or check them directly.
 */
package com.cyreza.presentation.auth

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import com.cyreza.CyreZaApplication
import com.cyreza.android.stg.R
import com.cyreza.di.UseCasesEntryPoint
import com.cyreza.presentation.auth.main.MainAuthFragment
import com.cyreza.presentation.WebViewActivity
import com.cyreza.presentation.auth.sign_in.SignInFragment
import com.cyreza.presentation.payments.PaymentPlansActivity
import com.cyreza.presentation.preferences.PreferencesActivity
import com.cyreza.stubs.BackendStub
import com.microsoft.clarity.Cb.f
import com.microsoft.clarity.Cb.g
import com.microsoft.clarity.kb.a
import dagger.hilt.EntryPoints
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/**
 * The sign-up and sign-in screens of AuthActivity, from the application's Hilt graph, against the
 * backend stand-in on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
class AuthActivityTest {

    private lateinit var backend: BackendStub
    private lateinit var graph: UseCasesEntryPoint

    @Before
    fun setUp() {
        backend = BackendStub.start()
        // Both properties are set before the graph is read and cleared in tearDown, so each test
        // talks only to its own server.
        System.setProperty("api.baseUrl", backend.baseUrl())
        System.setProperty("api.baseUrlV2", backend.baseUrlV2())
        graph = EntryPoints.get(RuntimeEnvironment.getApplication() as CyreZaApplication, UseCasesEntryPoint::class.java)
    }

    @After
    fun tearDown() {
        // Closing the server and clearing both properties keeps one test's URLs from reaching the
        // next test.
        backend.close()
        System.clearProperty("api.baseUrl")
        System.clearProperty("api.baseUrlV2")
    }

    private fun open(intent: Intent = Intent(RuntimeEnvironment.getApplication(), AuthActivity::class.java)): AuthActivity {
        val activity = Robolectric.buildActivity(AuthActivity::class.java, intent).setup().get()
        // Idling the main looper lets the navigation host attach its first screen before any test
        // inspects it.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * The navigation host's primary navigation fragment is the current destination; the !! fails
     * the test if navHost is absent.
     */
    private fun AuthActivity.screen() = supportFragmentManager.findFragmentById(R.id.navHost)!!.childFragmentManager.primaryNavigationFragment

    /** Types into the field, then lets the form's 300 ms check pass. */
    private fun AuthActivity.type(id: Int, text: String) {
        findViewById<EditText>(id).setText(text)
        // idleFor advances Robolectric's clock rather than sleeping, and 400 ms is past the 300 ms
        // check with some margin.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
    }

    /** The sign-in button sends the form only when the device reports internet access. */
    private fun online() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // The INTERNET capability is set on whichever network ConnectivityManager reports as
        // active.
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    /** Runs the main looper while the calls go out on IO, until done holds. */
    private fun waitFor(done: () -> Boolean) {
        // Up to 400 rounds, each advancing the looper by 10 ms and sleeping 10 ms of real time,
        // which gives about 4 s for IO work before the AssertionError.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun opensOnTheSignUpScreen() {
        val activity = open()

        // Without extras the activity starts on MainAuthFragment, where btn_sign_up is visible.
        assertTrue(activity.screen() is MainAuthFragment)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.btn_sign_up).visibility)
    }

    @Test
    fun emailSignUpCreatesTheAccountAndOpensThePaymentPlans() {
        val activity = open()
        activity.type(R.id.email_input, "bob@example.com")
        activity.type(R.id.password_input, "secret1")
        activity.findViewById<View>(R.id.btn_sign_up).performClick()

        // A new account is free, so the plans come next.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(PaymentPlansActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Signing in afterwards with the same credentials must yield a.c, the result the other
        // tests require of signupUseCase, so the account must exist on the server.
        assertTrue(runBlocking { graph.signInUseCase()(f("bob@example.com", "secret1")) } is a.c)
    }

    @Test
    fun aShortPasswordShowsTheServersError() {
        val activity = open()
        activity.type(R.id.email_input, "bob@example.com")
        activity.type(R.id.password_input, "abc")
        activity.findViewById<View>(R.id.btn_sign_up).performClick()

        val error = activity.findViewById<TextView>(R.id.password_error)
        // The expected text comes from the server, not from the app's strings; waitFor fails the
        // test if it never appears.
        waitFor { error.text == "The password must be at least 6 characters." }
    }

    @Test
    fun aWrongPasswordOnSignInShowsTheError() {
        // The account is created through the use case, and local storage is then cleared so the
        // activity opens with no stored session.
        runBlocking { assertTrue(graph.signupUseCase()(g("Ann", "ann@example.com", "secret1")) is a.c) }
        graph.localStorage().clear()
        val activity = open(
            Intent(RuntimeEnvironment.getApplication(), AuthActivity::class.java)
                .putExtra("bundle_key_get_started_signin_selected", true)
        )
        // The extra bundle_key_get_started_signin_selected set to true makes the activity open on
        // SignInFragment.
        assertTrue(activity.screen() is SignInFragment)
        activity.type(R.id.email_field, "ann@example.com")
        activity.type(R.id.password_field, "wrong12")
        activity.findViewById<View>(R.id.submit_button).performClick()

        val error = activity.findViewById<TextView>(R.id.error_field)
        waitFor { error.visibility == View.VISIBLE }
        // The text shown is the app's own register_error string.
        assertEquals(activity.getString(R.string.register_error), error.text)
    }

    @Test
    fun aWrongPasswordWithAnEarlierSessionStoredShowsTheErrorAndStays() {
        // The sign-up leaves Ann's session stored.
        runBlocking { assertTrue(graph.signupUseCase()(g("Ann", "ann@example.com", "secret1")) is a.c) }
        // Unlike the previous test, storage is not cleared here, so the session stored by the
        // sign-up is still present while the wrong password is tried.
        online()
        val activity = open(
            Intent(RuntimeEnvironment.getApplication(), AuthActivity::class.java)
                .putExtra("bundle_key_get_started_signin_selected", true)
        )
        activity.type(R.id.email_field, "ann@example.com")
        activity.type(R.id.password_field, "wrong12")
        activity.findViewById<View>(R.id.submit_button).performClick()

        val error = activity.findViewById<TextView>(R.id.error_field)
        waitFor { error.visibility == View.VISIBLE && error.text == activity.getString(R.string.register_error) }
        // No activity may be started, and the spinner and button checks below require the form to
        // be back in its usable state after the failure.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.loading_pb).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.submit_button).visibility)
    }

    @Test
    fun signInSubmittedRightAfterTypingSendsWhatWasTyped() {
        runBlocking { assertTrue(graph.signupUseCase()(g("Ann", "ann@example.com", "secret1")) is a.c) }
        graph.localStorage().clear()
        online()
        val activity = open(
            Intent(RuntimeEnvironment.getApplication(), AuthActivity::class.java)
                .putExtra("bundle_key_get_started_signin_selected", true)
        )
        activity.findViewById<EditText>(R.id.email_field).setText("ann@example.com")
        activity.findViewById<EditText>(R.id.password_field).setText("secret1")
        // The button is enabled, the form's 300 ms check has not run yet.
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.submit_button).performClick()

        // The cleared device has no languages chosen, so they come next.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        // With storage cleared, the next screen is PreferencesActivity.
        assertEquals(PreferencesActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun forgotPasswordOpensTheResetPageInTheAppsWebView() {
        val activity = open(
            Intent(RuntimeEnvironment.getApplication(), AuthActivity::class.java)
                .putExtra("bundle_key_get_started_signin_selected", true)
        )
        activity.findViewById<View>(R.id.forgot_password_text).performClick()

        // The started intent is read from the application's shadow and then used to build
        // WebViewActivity, whose WebView must have loaded the reset URL.
        val page = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        val web = Robolectric.buildActivity(WebViewActivity::class.java, page).setup().get()
        assertEquals("https://app.example/password/reset", shadowOf(web.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }
}
