/*
 * Opens PaymentPlansActivity against a BackendStub and taps its close icon. It then expects
 * HomeActivity as the next started activity and expects localStorage().V() to read false. setUp
 * must point both api base URL properties at the stub before the activity is built. It also gives
 * the Robolectric application a default FirebaseApp before the screen starts.
 */
package com.cyreza.presentation.payments

import com.cyreza.android.stg.R
import com.cyreza.di.UseCasesEntryPoint
import com.cyreza.stubs.BackendStub
import com.google.firebase.FirebaseApp
import dagger.hilt.EntryPoints
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The payment plans screen as the app is joined (its Application, the backend stand-in): Play
 * Billing cannot be reached here, so closing it leaves the user unpaid and goes home.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentPlansCloseTest {

    private lateinit var backend: BackendStub
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        backend = BackendStub.start()
        System.setProperty("api.baseUrl", backend.baseUrl())
        System.setProperty("api.baseUrlV2", backend.baseUrlV2())
        // Clearing before initialising binds the default FirebaseApp to this test's application.
        FirebaseApp.clearInstancesForTest()
        FirebaseApp.initializeApp(app)
    }

    @After
    fun tearDown() {
        backend.close()
    }

    @Test
    fun closeLeadsHomeWhileUnpaid() {
        val plans = Robolectric.buildActivity(PaymentPlansActivity::class.java).setup().get()

        plans.findViewById<android.view.View>(R.id.iv_close).performClick()

        // If close started nothing, or started an intent without a component, the !! fails the
        // test instead of the comparison. The target is compared by class name as a string.
        assertEquals("com.cyreza.presentation.home.HomeActivity", shadowOf(app).nextStartedActivity.component!!.className)
        assertFalse(EntryPoints.get(app, UseCasesEntryPoint::class.java).localStorage().V())
    }
}
