package com.cyreza.presentation.splash

import android.content.Intent
import com.cyreza.android.stg.R
import com.cyreza.di.UseCasesEntryPoint
import com.cyreza.launch.Screen
import com.cyreza.presentation.SingleFragmentActivity
import com.cyreza.presentation.getstarted.GetStartedFragment
import com.cyreza.stubs.BackendStub
import com.google.firebase.FirebaseApp
import com.google.gson.JsonObject
import com.microsoft.clarity.Cb.g
import com.microsoft.clarity.kb.a
import dagger.hilt.EntryPoints
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The start as the app is joined (its Application and Hilt graph, the backend stand-in on
 * 127.0.0.1): where SplashActivity routes each kind of user.
 */
@RunWith(RobolectricTestRunner::class)
class SplashRoutesTest {

    private lateinit var backend: BackendStub
    /**
     * This is a getter, not a field, because Robolectric sets up a new application for each test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        backend = BackendStub.start()
        System.setProperty("api.baseUrl", backend.baseUrl())
        System.setProperty("api.baseUrlV2", backend.baseUrlV2())
        // Firebase keeps its default app in a static: started again here for this test's application.
        FirebaseApp.clearInstancesForTest()
        FirebaseApp.initializeApp(app)
    }

    @After
    fun tearDown() {
        backend.close()
    }

    /** Starts the splash screen and returns the activities it starts once it has settled. */
    private fun start(): List<Intent> {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        Screen.waitFor(10_000) { shadowOf(app).peekNextStartedActivity() != null }
        return Screen.startedActivities(app)
    }

    /** Signs up through the app's own use case, which stores the token as a sign-in does. */
    private fun signUp(): Any {
        val graph = EntryPoints.get(app, UseCasesEntryPoint::class.java)
        assertTrue(runBlocking { graph.signupUseCase()(g("Ann", "ann@example.com", "secret1")) } is a.c)
        return serverState("accounts").let { (it as Map<*, *>).values.single()!! }
    }

    /** State of the stand-in that no endpoint sets (a paying account, a minimum version). */
    private fun serverState(name: String): Any =
        BackendStub::class.java.getDeclaredField(name).apply { isAccessible = true }.get(backend)

    /**
     * Sets a private field by name. Field.set unboxes, so a Kotlin Int can go into an int field
     * such as languageStudyId; an unknown name throws NoSuchFieldException.
     */
    private fun Any.put(field: String, value: Any) =
        javaClass.getDeclaredField(field).apply { isAccessible = true }.set(this, value)

    private fun Any.completeProfile() {
        // A new account has no difficulty and languageStudyId 0. These tests treat setting both as
        // what makes a profile complete.
        put("difficulty", "beginner")
        put("languageStudyId", 2)
    }

    @Test
    fun firstStartWithoutAccountShowsGetStarted() {
        val next = start().single()
        assertEquals(SingleFragmentActivity::class.java.name, next.component!!.className)

        val host = Robolectric.buildActivity(SingleFragmentActivity::class.java, next).setup().get()
        // The started intent must open the get-started screen in the host's fragment container.
        assertTrue(host.supportFragmentManager.findFragmentById(R.id.fragment_container) is GetStartedFragment)
    }

    @Test
    fun subscribedCompleteUserReachesHome() {
        signUp().apply { completeProfile(); put("subscriptionType", "premium"); put("subscriptionStatus", "active") }

        assertEquals("com.cyreza.presentation.home.HomeActivity", start().single().component!!.className)
    }

    @Test
    fun freeCompleteUserGetsPaymentPlansAboveAuth() {
        signUp().completeProfile()

        // Destructuring takes the first two started activities in order: the auth screen first,
        // then the payment plans on top of it.
        val (auth, plans) = start()
        assertEquals("com.cyreza.presentation.auth.AuthActivity", auth.component!!.className)
        // The auth screen must clear the task, so nothing from before stays beneath it.
        assertTrue(auth.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertEquals("com.cyreza.presentation.payments.PaymentPlansActivity", plans.component!!.className)
        assertEquals("main", plans.getStringExtra("intent_key_payment_source"))
    }

    @Test
    fun incompleteProfileOpensPreferences() {
        // Without completeProfile the account keeps no difficulty and study language 0.
        signUp()

        assertEquals("com.cyreza.presentation.preferences.PreferencesActivity", start().single().component!!.className)
    }

    @Test
    fun requiredUpdateStartsTheUpdateFlow() {
        (serverState("data") as JsonObject).addProperty("min_app_version", "99.0.0")

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        Screen.waitFor(10_000) { shadowOf(app).peekNextStartedActivity() != null }
        // The update was asked of Play; without a store here that lookup fails, and its failure
        // path goes on into the app.
        assertTrue(splash.viewModel.updateRequiredLiveData.value != null)
        assertEquals(SingleFragmentActivity::class.java.name, Screen.startedActivities(app).single().component!!.className)
    }
}
