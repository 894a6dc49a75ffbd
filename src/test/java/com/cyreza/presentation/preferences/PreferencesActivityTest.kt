/*
 * Drives the paged PreferencesActivity through open(), which builds it against a BackendStub and
 * idles the main looper so the first page settles. The tests check the starting page and the page
 * a stored name moves it to. They also check what leaves the flow at each end, and both exits
 * finish the activity. The last page's answer starts AuthActivity with the notification extra.
 * Back on the first page starts SingleFragmentActivity naming GetStartedFragment. The base URL
 * properties are set before any activity is built and cleared after each test.
 */
package com.cyreza.presentation.preferences

import android.os.Looper
import com.cyreza.CyreZaApplication
import com.cyreza.android.stg.R
import com.cyreza.di.UseCasesEntryPoint
import com.cyreza.presentation.SingleFragmentActivity
import com.cyreza.presentation.auth.AuthActivity
import com.cyreza.presentation.getstarted.GetStartedFragment
import com.cyreza.presentation.preferences.hearaboutus.HearAboutUsFragment
import com.cyreza.stubs.BackendStub
import dagger.hilt.EntryPoints
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The preferences screen from the application's Hilt graph, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class PreferencesActivityTest {

    private lateinit var backend: BackendStub

    @Before
    fun setUp() {
        backend = BackendStub.start()
        System.setProperty("api.baseUrl", backend.baseUrl())
        System.setProperty("api.baseUrlV2", backend.baseUrlV2())
    }

    @After
    fun tearDown() {
        backend.close()
        System.clearProperty("api.baseUrl")
        System.clearProperty("api.baseUrlV2")
    }

    /**
     * Tests that need state at launch must write it before calling this, as
     * aStoredNameOpensTheLanguagePage does with P0.
     */
    private fun open(): PreferencesActivity {
        val activity = Robolectric.buildActivity(PreferencesActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun opensOnTheNamePage() {
        val activity = open()

        // Index 0 is expected here. The second assertion only checks that name_input is somewhere
        // in the view hierarchy.
        assertEquals(0, activity.binding.preferencesPager.currentItem)
        assertNotNull(activity.findViewById(R.id.name_input))
    }

    @Test
    fun aStoredNameOpensTheLanguagePage() {
        val app = RuntimeEnvironment.getApplication() as CyreZaApplication
        // The name is written before the activity exists, and the pager is then expected on index
        // 1 instead of 0.
        EntryPoints.get(app, UseCasesEntryPoint::class.java).localStorage().P0("Ann")

        assertEquals(1, open().binding.preferencesPager.currentItem)
    }

    @Test
    fun anAnswerOnTheLastPageOpensSignUpWithTheNotificationPrompt() {
        val activity = open()
        // The page is found without swiping, so it must already be attached at launch. single()
        // fails if there is no HearAboutUsFragment or more than one.
        val page = activity.supportFragmentManager.fragments.filterIsInstance<HearAboutUsFragment>().single()
        // findViewHolderForAdapterPosition returns null until the list has laid out its first row,
        // and the !! turns that into a test failure.
        page.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // nextStartedActivity hands back the recorded intent and consumes it, so each test reads
        // it only once.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(AuthActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("show_notification_permission_screen_key", false))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backOnTheFirstPageReturnsToGetStarted() {
        val activity = open()
        // No looper idling follows this click, so the start and finish checked below must happen
        // within the click itself.
        activity.binding.ivBack.performClick()

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SingleFragmentActivity::class.java.name, next.component!!.className)
        assertEquals(GetStartedFragment::class.java.name, next.getStringExtra("extra_fragment_class_name"))
        assertTrue(activity.isFinishing)
    }
}
