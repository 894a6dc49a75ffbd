/*
 * Checks the notification prompt in two ways. One test launches AuthActivity with the boolean
 * extra set. It then follows the navigation graph from the dialog destination to mainAuthFragment.
 * The other test calls the check and save use cases from SettingsEntryPoint directly. Both tests
 * read the Hilt graph that the Robolectric application builds, and this file starts no backend.
 */
package com.cyreza.presentation.notificationpermission

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.cyreza.CyreZaApplication
import com.cyreza.android.stg.R
import com.cyreza.di.SettingsEntryPoint
import com.cyreza.presentation.auth.AuthActivity
import com.microsoft.clarity.kb.a
import dagger.hilt.EntryPoints
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The notification prompt: shown when AuthActivity comes from the preferences, and not asked for
 * again once refused.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationPermissionTest {

    /**
     * JUnit creates a new test instance for each test method, so each test looks up the entry
     * point again from the running application.
     */
    private val settings = EntryPoints.get(RuntimeEnvironment.getApplication() as CyreZaApplication, SettingsEntryPoint::class.java)

    @Test
    fun theSheetFromThePreferencesClosesOnMaybeLater() {
        val intent = Intent(RuntimeEnvironment.getApplication(), AuthActivity::class.java)
            .putExtra("show_notification_permission_screen_key", true)
        // setup() moves the activity through create, start and resume. Idling the main looper
        // afterwards lets the navigation triggered by the extra finish before the destination is
        // read.
        val activity = Robolectric.buildActivity(AuthActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        assertEquals(R.id.notificationPermissionDialogFragment, host.navController.currentDestination!!.id)

        val sheet = host.childFragmentManager.fragments.filterIsInstance<NotificationPermissionDialogFragment>().single()
        sheet.requireView().findViewById<View>(R.id.maybe_later).performClick()
        // Waits for mainAuthFragment for up to 100 rounds of idling plus a 10 ms sleep, about one
        // second in total. Once the destination is reached, the remaining rounds do nothing, and
        // the assertion below reports a timeout.
        repeat(100) { if (host.navController.currentDestination!!.id != R.id.mainAuthFragment) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        assertEquals(R.id.mainAuthFragment, host.navController.currentDestination!!.id)
    }

    @Test
    fun aRefusedPermissionIsNotAskedForAgain() = runBlocking {
        // needed holds the use case itself. It is invoked with Unit twice, so the second call sees
        // what the save in between stored.
        val needed = settings.checkNotificationDialogNeededUseCase()
        // The very first session, no user yet.
        assertEquals(true, (needed(Unit) as a.c).a())
        // After this save, the same check must flip from true to false.
        settings.saveNotificationPermissionDeniedUseCase()(Unit)
        assertEquals(false, (needed(Unit) as a.c).a())
    }
}
