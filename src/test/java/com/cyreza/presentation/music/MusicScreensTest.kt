package com.cyreza.presentation.music

import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.cyreza.CyreZaApplication
import com.cyreza.android.stg.R
import com.cyreza.di.UseCasesEntryPoint
import com.cyreza.launch.Screen
import com.cyreza.presentation.home.HomeActivity
import com.cyreza.presentation.home.settings.SettingsFragment
import com.cyreza.presentation.music.catalog.MusicCatalogFragment
import com.cyreza.presentation.search.SearchFragment
import com.cyreza.stubs.BackendStub
import com.microsoft.clarity.Cb.g
import dagger.hilt.EntryPoints
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/**
 * The music screens as the home screen's music tab opens them, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class MusicScreensTest {

    private lateinit var backend: BackendStub
    private val home = Robolectric.buildActivity(HomeActivity::class.java)
    private lateinit var host: NavHostFragment

    @Before
    fun setUp() {
        backend = BackendStub.start()
        System.setProperty("api.baseUrl", backend.baseUrl())
        System.setProperty("api.baseUrlV2", backend.baseUrlV2())
        val graph = EntryPoints.get(RuntimeEnvironment.getApplication() as CyreZaApplication, UseCasesEntryPoint::class.java)
        runBlocking { graph.signupUseCase()(g("Ann", "ann@example.com", "secret1")) }
        // The user's music flag, as the user endpoint's isMusicAllowed stores it.
        graph.localStorage().M(true)
    }

    @After
    fun tearDown() {
        home.destroy()
        backend.close()
        System.clearProperty("api.baseUrl")
        System.clearProperty("api.baseUrlV2")
    }

    private fun current() = host.childFragmentManager.primaryNavigationFragment

    /** Opens the home screen and taps the music tab. */
    private fun openMusic(): MusicCatalogFragment {
        val activity = home.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        activity.findViewById<View>(R.id.music).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return current() as MusicCatalogFragment
    }

    /**
     * Whether the music catalog was fetched from the stand-in and then failed to be stored (the
     * database limit): the use case logs the error of the store's transaction.
     */
    private fun catalogStoreFailed() = backend.requests().any { it.startsWith("GET /api/music/catalog") } &&
        ShadowLog.getLogs().any { it.msg.contains("SQLiteException") && it.msg.contains("RoomDatabaseKt\$withTransaction") }

    @Test
    fun theMusicTabFetchesTheCatalogWhichTheDatabaseCannotStoreAndItsProfileButtonOpensSettings() {
        val music = openMusic()
        assertTrue(Screen.waitFor { catalogStoreFailed() })
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(music.viewModel.catalog.value)
        assertNull(music.binding.rvMusicCatalog.adapter)

        music.binding.ivProfile.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(current() is SettingsFragment)
    }

    /** The banner's action asks for a music search, but keeps the flag under a hidden string's key. */
    @Test
    fun theUpgradeBannerOpensTheSearch() {
        val music = openMusic()
        music.binding.layoutUpgradeBanner.root.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val search = current() as SearchFragment
        assertEquals(false, search.requireArguments().getBoolean("isMusic"))
    }
}
