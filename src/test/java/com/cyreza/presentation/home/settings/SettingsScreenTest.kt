package com.cyreza.presentation.home.settings

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.cyreza.CyreZaApplication
import com.cyreza.di.UseCasesEntryPoint
import com.cyreza.presentation.home.HomeActivity
import com.cyreza.presentation.home.catalog.CatalogFragment
import com.cyreza.stubs.BackendStub
import com.microsoft.clarity.Cb.g
import dagger.hilt.EntryPoints
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The settings screen as the home screen opens it (the catalog's profile button), against the
 * backend stand-in on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {

    private lateinit var backend: BackendStub
    private val home = Robolectric.buildActivity(HomeActivity::class.java)

    @Before
    fun setUp() {
        backend = BackendStub.start()
        System.setProperty("api.baseUrl", backend.baseUrl())
        System.setProperty("api.baseUrlV2", backend.baseUrlV2())
        val graph = EntryPoints.get(RuntimeEnvironment.getApplication() as CyreZaApplication, UseCasesEntryPoint::class.java)
        runBlocking { graph.signupUseCase()(g("Ann", "ann@example.com", "secret1")) }
        // The name the preferences' name step stores.
        graph.localStorage().P0("Ann")
    }

    // HomeActivity keeps a static "active" flag that only onDestroy clears.
    @After
    fun tearDown() {
        home.destroy()
        backend.close()
        System.clearProperty("api.baseUrl")
        System.clearProperty("api.baseUrlV2")
    }

    @Test
    fun theProfileButtonOpensSettingsWithTheSignedInUser() {
        val activity = home.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        (host.childFragmentManager.primaryNavigationFragment as CatalogFragment).q2().H.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val settings = host.childFragmentManager.primaryNavigationFragment as SettingsFragment
        // The header is filled once the profile arrives from the stand-in.
        for (i in 1..200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (settings.q2().I.text.isNotEmpty()) break
            Thread.sleep(25)
        }
        assertEquals("Ann", settings.q2().I.text.toString())
    }
}
