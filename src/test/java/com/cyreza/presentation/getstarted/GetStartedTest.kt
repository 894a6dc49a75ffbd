/*
 * Starts the get-started screen the way the splash does, by class name through
 * SingleFragmentActivity, then checks that its skip button finishes the host and opens onboarding
 * at its first page. open takes each started intent off Robolectric's queue and builds it into a
 * running activity, so activities must be opened in the order they were started.
 */
package com.cyreza.presentation.getstarted

import android.app.Activity
import com.cyreza.android.stg.R
import com.cyreza.launch.Screen
import com.cyreza.presentation.SingleFragmentActivity
import com.cyreza.presentation.onboarding.OnboardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The get-started screen as the splash opens it (SingleFragmentActivity by class name), in the
 * app's Hilt graph.
 */
@RunWith(RobolectricTestRunner::class)
class GetStartedTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * nextStartedActivity is null when nothing was started, so this must follow the start it
     * opens. The wait's condition never holds, so the call runs its whole limit of 500.
     */
    private fun <T : Activity> open(type: Class<T>): T =
        Robolectric.buildActivity(type, shadowOf(app).nextStartedActivity).setup().get()
            .also { Screen.waitFor(500) { false } }

    @Test
    fun skipWithoutStoredPreferencesGoesThroughOnboarding() {
        SingleFragmentActivity.start(Robolectric.setupActivity(Activity::class.java), GetStartedFragment::class.java.name)
        val host = open(SingleFragmentActivity::class.java)

        host.findViewById<android.view.View>(R.id.skip).performClick()

        assertTrue(host.isFinishing)
        val onboarding = open(OnboardingActivity::class.java)
        assertEquals(listOf(app.getString(R.string.onboarding_title_screen_1)),
            Screen.texts(onboarding).filter { it == app.getString(R.string.onboarding_title_screen_1) })
        assertTrue(app.getString(R.string.onboarding_next_button) in Screen.texts(onboarding))
    }
}
