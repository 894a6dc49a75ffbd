package com.cyreza.presentation.home

import android.os.Looper
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The home screen from the application's Hilt graph: it opens with its bottom navigation.
 */
@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    @Test
    fun opensWithTheBottomNavigation() {
        // setup() drives create, start and resume, and the idle below runs the work they posted
        // before the bottom navigation is checked.
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.VISIBLE, controller.get().binding.bottomNav.visibility)
        assertTrue(controller.get().binding.bottomNav.menu.size() > 0)
        // HomeActivity keeps a static "active" flag that only onDestroy clears.
        controller.destroy()
    }
}
