/*
 * Builds `f` on a bare ComponentActivity's application context and registers it as an observer of
 * that activity's lifecycle. It then calls `u` with the activity and the annual subscription code.
 * After idling the main looper, it checks that `t()` holds an empty collection, that `s()` holds
 * null, and that no activity was started.
 */
package com.microsoft.clarity.ec

import android.os.Looper
import androidx.activity.ComponentActivity
import com.cyreza.domain.models.SubscriptionType
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Without Play the billing manager loads no price and reports no purchase: the user stays unpaid.
 */
@RunWith(RobolectricTestRunner::class)
class BillingManagerTest {

    @Test
    fun withoutPlayNoPlanCanBeBought() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val billing = f(activity.applicationContext)
        // `addObserver` requires `f` to be a LifecycleObserver. Added to a resumed lifecycle, it
        // receives the earlier lifecycle events at once.
        activity.lifecycle.addObserver(billing)
        billing.u(activity, SubscriptionType.ANNUAL.code)
        // Runs whatever the call queued on the main thread before the values are read.
        shadowOf(Looper.getMainLooper()).idle()

        // `!!` fails if `t()` has no value at all, so it must hold a value and that value must be
        // empty.
        assertTrue(billing.t().value!!.isEmpty())
        assertNull(billing.s().value)
        // No intent was launched as a result of the `u` call.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
