package com.cyreza.presentation.home.player.dialogs.playbackspeed

import android.os.Looper
import androidx.core.os.bundleOf
import androidx.navigation.NavGraph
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
        // setup() takes the activity through create, start and resume, so the nav host and its
        // graph exist when they are looked up.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val activity = home.get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        var chosen = 0f
        // The listener is bound to the activity's lifecycle, so it receives the result only while
        // the activity is at least started. It is registered before navigating.
        host.childFragmentManager.setFragmentResultListener("request_key_playback_speed_dialog", activity) { _, result ->
            chosen = result.getFloat("intent_key_selected_playback_speed")
        }
        // The sheet opens from the player, which is not in the build yet: start the player graph on it.
        (host.navController.graph.findNode(R.id.player_graph) as NavGraph).setStartDestination(R.id.playbackSpeedDialogFragment)
        // The sheet opens on the 0.8f passed here.
        host.navController.navigate(R.id.player_graph, bundleOf("currentSpeed" to 0.8f))
        // Navigation and the sheet's creation are posted to the main looper. Idling runs them, so
        // the fragment exists below.
        shadowOf(Looper.getMainLooper()).idle()

        // single() fails if the sheet was added twice or not at all.
        val sheet = host.childFragmentManager.fragments.filterIsInstance<PlaybackSpeedDialogFragment>().single()
        assertTrue(sheet.L2().E.isChecked)
        sheet.L2().F.isChecked = true
        // The result and the dismissal also go through the looper, so it is idled before
        // asserting.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(0.9f, chosen)
        assertTrue(host.childFragmentManager.fragments.none { it is PlaybackSpeedDialogFragment })
        // HomeActivity keeps a static "active" flag that only onDestroy clears.
        home.destroy()
    }
}
