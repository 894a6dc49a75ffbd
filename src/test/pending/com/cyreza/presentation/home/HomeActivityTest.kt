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
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.VISIBLE, activity.binding.bottomNav.visibility)
        assertTrue(activity.binding.bottomNav.menu.size() > 0)
    }
}
