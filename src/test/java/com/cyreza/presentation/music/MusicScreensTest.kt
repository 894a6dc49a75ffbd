/*
 * Opens HomeActivity under Robolectric, taps the music tab and drives the music catalog, playlist
 * and artist screens against a BackendStub whose received requests a test can read. setUp sets the
 * base URL properties, signs a user up and calls localStorage().M(true) before any activity
 * exists. host is assigned only in openMusic, which every test calls first. Playlist and artist
 * screens are opened by navigating to their destinations with their declared arguments, and each
 * step idles the main looper or waits on a view before the current fragment is read.
 */
package com.cyreza.presentation.music

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.cyreza.CyreZaApplication
import com.cyreza.android.stg.R
import com.cyreza.di.UseCasesEntryPoint
import com.cyreza.launch.Screen
import com.cyreza.presentation.freemium.UpgradeToPremiumDialogFragment
import com.cyreza.presentation.freemium.firstvisit.UpdateToPremiumRecommendationDialogFragment
import com.cyreza.presentation.home.HomeActivity
import com.cyreza.presentation.home.settings.SettingsFragment
import com.cyreza.presentation.music.artistdetails.MusicArtistFragment
import com.cyreza.presentation.music.catalog.MusicCatalogFragment
import com.cyreza.presentation.music.playlistdetails.MusicPlaylistFragment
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
    /**
     * lateinit: current() throws UninitializedPropertyAccessException when it is read before
     * openMusic has assigned host.
     */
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

    /**
     * Callers cast the result to the screen they expect, so landing on another destination fails
     * as a ClassCastException.
     */
    private fun current() = host.childFragmentManager.primaryNavigationFragment

    /** Opens the home screen and taps the music tab. */
    private fun openMusic(): MusicCatalogFragment {
        val activity = home.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        // The idle before this lets the start destination settle; the idle after lets the tab's
        // navigation run before the cast.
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
        // The catalog request and the logged error can come after openMusic returns, so both are
        // awaited; the looper is then idled so that what the failure posts on the main thread has
        // run before the asserts.
        assertTrue(Screen.waitFor { catalogStoreFailed() })
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(music.viewModel.catalog.value)
        assertNull(music.binding.rvMusicCatalog.adapter)

        // The profile button opens settings even though the catalog was never set.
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

    /**
     * Texts of songsContainer's children in order; each child is cast to TextView, so any other
     * kind of view there fails the test.
     */
    private fun songs(playlist: MusicPlaylistFragment) =
        (0 until playlist.q2().songsContainer.childCount).map { (playlist.q2().songsContainer.getChildAt(it) as TextView).text.toString() }

    /**
     * Nothing on screen reaches a playlist here (the catalogs that list them cannot be stored), so it
     * is opened as its destination declares its arguments.
     */
    @Test
    fun aPlaylistListsItsSongsOpensARelatedPlaylistAndAsksAUserWithoutTimeLeftToUpgradeToPlay() {
        openMusic()
        // slug and gradientPosition are the arguments the destination declares; the slug picks
        // which playlist is loaded.
        host.navController.navigate(R.id.musicPlaylistFragment, bundleOf("slug" to "verano", "gradientPosition" to 2))
        shadowOf(Looper.getMainLooper()).idle()
        val verano = current() as MusicPlaylistFragment
        assertTrue(Screen.waitFor { verano.q2().songsContainer.childCount > 0 })
        assertEquals(listOf("La llegada", "La tienda"), songs(verano))

        // Position 0 of q2().M has a view holder only after its data is bound and laid out, so it
        // is awaited before it is read and clicked.
        assertTrue(Screen.waitFor { verano.q2().M.findViewHolderForAdapterPosition(0) != null })
        val related = verano.q2().M.findViewHolderForAdapterPosition(0)!!.itemView as TextView
        assertEquals("Invierno", related.text.toString())
        related.performClick()
        // The slug check passes only once a new MusicPlaylistFragment has replaced verano as the
        // current destination.
        assertTrue(Screen.waitFor { (current() as? MusicPlaylistFragment)?.requireArguments()?.getString("slug") == "invierno" })
        val invierno = current() as MusicPlaylistFragment
        assertTrue(Screen.waitFor { invierno.q2().songsContainer.childCount > 0 })
        assertEquals(listOf("La cena", "El parque"), songs(invierno))

        invierno.q2().C.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Dialog destinations of the nav graph are added to the nav host's child fragment manager,
        // which is where the upgrade dialog is looked for.
        assertTrue(host.childFragmentManager.fragments.any { it is UpgradeToPremiumDialogFragment })
    }

    /**
     * Labels of bound rows in adapter order; positions without a view holder, or whose view is not
     * a TextView, are dropped, and a list without an adapter gives an empty list.
     */
    private fun labels(list: RecyclerView): List<String> =
        (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { (list.findViewHolderForAdapterPosition(it)?.itemView as? TextView)?.text?.toString() }

    /** Like a playlist, an artist is reached only from the catalogs the database cannot store. */
    @Test
    fun anArtistShowsItsTracksPlaylistsAndRelatedArtistsWhichOpenTheirScreens() {
        openMusic()
        host.navController.navigate(R.id.musicArtistFragment, bundleOf("slug" to "los-gatos"))
        shadowOf(Looper.getMainLooper()).idle()
        val gatos = current() as MusicArtistFragment
        // Waits until the related-artists and playlists lists both show labels; the other lists
        // are read with no further wait.
        assertTrue(Screen.waitFor { labels(gatos.q2().rvArtists).isNotEmpty() && labels(gatos.q2().rvPlaylists).isNotEmpty() })
        assertEquals("Los Gatos", gatos.q2().tvArtistName.text.toString())
        assertEquals(listOf("La llegada", "La tienda"), labels(gatos.q2().rvPopularTracks))
        assertEquals(listOf("La llegada", "La tienda"), labels(gatos.q2().rvTracks))
        assertEquals(listOf("Verano"), labels(gatos.q2().rvPlaylists))
        assertEquals(listOf("Las Olas"), labels(gatos.q2().rvArtists))

        gatos.q2().rvPlaylists.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("verano", (current() as MusicPlaylistFragment).requireArguments().getString("slug"))
        // Back on the artist screen, the current fragment is read again and its list awaited
        // before the next click, instead of reusing gatos.
        host.navController.popBackStack()
        shadowOf(Looper.getMainLooper()).idle()

        val back = current() as MusicArtistFragment
        assertTrue(Screen.waitFor { labels(back.q2().rvArtists).isNotEmpty() })
        back.q2().rvArtists.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val olas = current() as MusicArtistFragment
        // The data for Las Olas arrives after the navigation, so its name is awaited.
        assertTrue(Screen.waitFor { olas.q2().tvArtistName.text.isNotEmpty() })
        assertEquals("Las Olas", olas.q2().tvArtistName.text.toString())

        // Playing the top track needs a subscription or free time left; this user has neither.
        olas.q2().btnPlay.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.childFragmentManager.fragments.any { it is UpdateToPremiumRecommendationDialogFragment })
    }
}
