// Waits on: the navigation helper com.microsoft.clarity.oe.b (object b, @JvmStatic j(NavController)) that
// PlaybackSpeedDialogFragment calls, and the catalog screen (HomeActivity's start destination) in the build.
package com.cyreza.presentation.home.player.dialogs.playbackspeed

import android.os.Looper
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.cyreza.android.stg.R
import com.cyreza.presentation.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The player's playback speed sheet in the home graph: it opens on the current speed, and a chosen
 * speed goes back to the player as a fragment result.
 */
@RunWith(RobolectricTestRunner::class)
class PlaybackSpeedDialogTest {

    @Test
    fun opensOnTheCurrentSpeedAndSendsTheChosenOne() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        var chosen = 0f
        host.childFragmentManager.setFragmentResultListener("request_key_playback_speed_dialog", activity) { _, result ->
            chosen = result.getFloat("intent_key_selected_playback_speed")
        }
        host.navController.navigate(R.id.playbackSpeedDialogFragment, bundleOf("currentSpeed" to 0.8f))
        shadowOf(Looper.getMainLooper()).idle()

        val sheet = host.childFragmentManager.fragments.filterIsInstance<PlaybackSpeedDialogFragment>().single()
        assertTrue(sheet.L2().E.isChecked)
        sheet.L2().F.isChecked = true
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(0.9f, chosen)
        assertTrue(host.childFragmentManager.fragments.none { it is PlaybackSpeedDialogFragment })
    }
}
