package com.cyreza.presentation.home.player

import android.content.pm.ActivityInfo
import android.os.Looper
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.cyreza.CyreZaApplication
import com.cyreza.android.stg.R
import com.cyreza.di.ShowDetailsEntryPoint
import com.cyreza.di.ShowsEntryPoint
import com.cyreza.launch.ComposeScreen
import com.cyreza.launch.SignedIn
import com.cyreza.presentation.home.HomeActivity
import com.cyreza.presentation.home.catalog.CatalogFragment
import com.cyreza.presentation.home.catalog.models.CatalogCachedItem
import com.cyreza.presentation.home.player.dialogs.playbackspeed.PlaybackSpeedDialogFragment
import com.cyreza.presentation.home.showdetails.ShowDetailsFragment
import com.cyreza.presentation.sayit.welcomescreen.SayItWelcomeDialogFragment
import com.cyreza.presentation.freemium.UpgradeToPremiumDialogFragment
import com.cyreza.presentation.freemium.firstvisit.UpdateToPremiumRecommendationDialogFragment
import com.cyreza.presentation.music.playlistdetails.MusicPlaylistFragment
import com.google.gson.JsonParser
import com.microsoft.clarity.base.PlayerInfoDialogFragment
import com.microsoft.clarity.kb.a
import dagger.hilt.EntryPoints
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/**
 * The player as the user opens it: show details' watch button (HomeActivity's nav graph) plays the
 * show's free first episode for a free user with time left, against the backend stand-in on
 * 127.0.0.1 (signed up); a music playlist's song opens it as a song (isMusicCatalog), and leaving
 * goes back to the playlist. The episode's media is silent and has no decodable track, so the player
 * runs on its clock and the subtitles of the stand-in's data file come by.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerTest {

    private lateinit var signedIn: SignedIn
    private val backend get() = signedIn.backend
    private val graph get() = signedIn.graph
    private val home = Robolectric.buildActivity(HomeActivity::class.java)
    private lateinit var host: NavHostFragment
    private val app get() = RuntimeEnvironment.getApplication() as CyreZaApplication
    private val exoPlayer get() = EntryPoints.get(app, ShowDetailsEntryPoint::class.java).videoPlayerHolder().player!!

    @Before
    fun setUp() {
        ComposeScreen.useThisTestsFrames()
        signedIn = SignedIn()
    }

    @After
    fun tearDown() {
        home.destroy()
        signedIn.close()
    }

    @Test
    fun subtitlesShowAutoPauseEndsALineAndTheLineControlsAndTranscriptSeek() {
        val player = openPlayerFromShowDetails(autoPause = true)
        // Auto-pause ends playback at the first line's end (3.5 s), its words and translation on screen.
        assertTrue(ComposeScreen.waitFor { !exoPlayer.playWhenReady })
        // A range, not an exact value: the pause may land up to 200 ms before the line's 3.5 s
        // end.
        assertTrue(exoPlayer.currentPosition in 3300L..3500L)
        waitNode(player.q2().subtitleView, "casa")
        waitNode(player.q2().subtitleView, "Hello, where is the house?")

        // Next line: the second line's start, still paused.
        showControls(player)
        waitNode(player.q2().playerView, "Next line").click()
        // Exact match: the line control seeks to the line's start itself, not near it.
        assertTrue(ComposeScreen.waitFor { exoPlayer.currentPosition == 4000L && !exoPlayer.playWhenReady })
        // Played on, auto-pause ends the second line too (6 s).
        play(player)
        // The same 200 ms window as the first line, ending at 6 s.
        assertTrue(ComposeScreen.waitFor { !exoPlayer.playWhenReady && exoPlayer.currentPosition in 5800L..6000L })
        waitNode(player.q2().subtitleView, "The house is here.")

        // Previous line: the first line's start.
        showControls(player)
        waitNode(player.q2().playerView, "Previous line").click()
        // Exact match: 1000 ms is the first line's start.
        assertTrue(ComposeScreen.waitFor { exoPlayer.currentPosition == 1000L })

        // A transcript line tapped: its start.
        waitNode(player.q2().transcriptView, "La casa está aquí.").click()
        assertTrue(ComposeScreen.waitFor { exoPlayer.currentPosition == 4000L })

        // Say It on the line shown: the welcome sheet first, which asks for the microphone.
        waitNode(player.q2().settingsView, "Say it").click()
        assertTrue(ComposeScreen.waitFor { host.childFragmentManager.fragments.any { it is SayItWelcomeDialogFragment } })
    }

    @Test
    fun loopRepeatsTheLineASpeedIsAppliedAndTheHelpShowsHowItWorks() {
        val player = openPlayerFromShowDetails()
        waitNode(player.q2().settingsView, "Loop").click()
        waitNode(player.q2().transcriptView, "Hola, ¿dónde está la casa?").click()

        // Past the first line's end (3.5 s) playback goes back to its start instead of going on.
        var passedTheEnd = false
        assertTrue(ComposeScreen.waitFor {
            if (exoPlayer.currentPosition > 3000L) passedTheEnd = true
            // passedTheEnd latches once the position passes 3000 ms. Only after that does a
            // position back in 1000..2500 prove a loop rather than the first pass through the
            // line.
            passedTheEnd && exoPlayer.currentPosition in 1000L..2500L
        })
        assertTrue(player.viewModel.loopState.value)

        // The speed sheet's choice goes to the player.
        waitNode(player.q2().settingsView, "Speed").click()
        var sheet: PlaybackSpeedDialogFragment? = null
        assertTrue(ComposeScreen.waitFor { host.childFragmentManager.fragments.filterIsInstance<PlaybackSpeedDialogFragment>().firstOrNull().also { sheet = it } != null })
        sheet!!.L2().F.isChecked = true
        assertTrue(ComposeScreen.waitFor { exoPlayer.playbackParameters.speed == 0.9f })
        // Dismissed so the sheet does not cover the controls tapped next.
        sheet!!.dismiss()

        // The help control: the how-it-works dialog, remembered as shown, playback paused.
        showControls(player)
        waitNode(player.q2().playerView, "How it works").click()
        assertTrue(ComposeScreen.waitFor { player.childFragmentManager.fragments.any { it is PlayerInfoDialogFragment } })
        assertTrue(graph.localStorage().Z())
        // Opening the help must leave playback paused.
        assertFalse(exoPlayer.playWhenReady)
    }

    @Test
    fun aTappedWordShowsItsTranslationIsSavedAndThePopupTurnsTheScreen() {
        val player = openPlayerFromShowDetails(autoPause = true)
        waitNode(player.q2().subtitleView, "casa").click()

        val popup = player.q2().wordInfoPopup
        assertTrue(ComposeScreen.waitFor { popup.isShown })
        assertEquals("casa", popup.binding.wordTextView.text.toString())
        assertEquals("house", popup.binding.tvSubtitle.text.toString())
        // (Its pronunciation stops before the stand-in: the word-audio call first reads the languages from the database.)
        // "Add to learn": the stand-in holds the word, from this episode.
        assertTrue(ComposeScreen.waitFor { savedWords().any { it.first == "casa" && it.second == 1011 } })

        // The popup's rotate button turns the screen.
        popup.binding.actionButton.performClick()
        assertTrue(ComposeScreen.waitFor { player.requireActivity().requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE })
    }

    @Test
    fun watchTimeIsPostedAndFreeTimeRunningOutClosesThePlayerForTheUpgradeSheet() {
        var timeIsUp = false
        val player = openPlayerFromShowDetails(freeSeconds = 3) { showDetails ->
            host.childFragmentManager.setFragmentResultListener("show_free_time_is_up_dialog", showDetails) { _, _ -> timeIsUp = true }
        }
        val shows = EntryPoints.get(app, ShowsEntryPoint::class.java)
        val catalogSignal = EntryPoints.get(app, ShowDetailsEntryPoint::class.java).globalObserverRepository().c()
        // Snapshot taken before playback, so the later check can see the value grew.
        val before = catalogSignal.value
        // While it plays, the position goes to the stand-in every 2 s, and the free time counts down.
        assertTrue(ComposeScreen.waitFor {
            // Polled. Each pass reads the episode list again, and a startTime of 2 or more means
            // at least one position post reached the backend.
            val episodes = runBlocking { shows.getShowEpisodeWithUserInfoUseCase()(101) }
            ((episodes as? a.c)?.a()?.first { it.id == 1011 }?.userData?.startTime ?: 0L) >= 2L
        })
        assertTrue(ComposeScreen.waitFor { player.viewModel.freemiumTimeLeft.value < 3L })

        // No time is left when the countdown asks again (the device's stored time: no endpoint gives it).
        graph.localStorage().R0(0)
        assertTrue(ComposeScreen.waitFor { host.childFragmentManager.primaryNavigationFragment is ShowDetailsFragment })
        assertTrue(timeIsUp)
        // The player is removed from the fragment manager, not just covered.
        assertFalse(player.isAdded)
        // Leaving refreshes the catalog's continue-watching row.
        assertTrue(catalogSignal.value > before)

        // The free episode is refused now: the upgrade sheet instead.
        host.requireActivity().findViewById<View>(R.id.buttonShowEpisodes).performClick()
        assertTrue(ComposeScreen.waitFor { host.childFragmentManager.fragments.any { it is UpgradeToPremiumDialogFragment } })
        // The refused tap must not open a player underneath the upgrade sheet.
        assertFalse(host.childFragmentManager.primaryNavigationFragment is PlayerFragment)
    }

    @Test
    fun aSongFromAPlaylistSuggestsTheOtherSongsAndPlaysTheOneTapped() {
        val player = playPlaylistSong(600)
        assertTrue(player.requireArguments().getBoolean("isMusicCatalog"))

        val strip = player.q2().musicSuggestions.root
        assertTrue(ComposeScreen.waitFor { strip.isShown && strip.findViewById<android.widget.TextView>(R.id.music_suggestion_title)?.text == "La cena" })
        strip.findViewById<android.view.ViewGroup>(R.id.music_suggestions_list).getChildAt(0).performClick()
        // The tap switches the episode inside the same player fragment, from the first song to
        // 1012.
        assertTrue(ComposeScreen.waitFor { player.viewModel.episodeData.value?.episode?.id == 1012 })
        assertFalse(strip.isShown)
    }

    @Test
    fun freeTimeRunningOutInAPlaylistsSongClosesThePlayerOntoThePlaylistWhichOffersTheUpgrade() {
        val player = playPlaylistSong(3)
        assertTrue(ComposeScreen.waitFor { player.viewModel.freemiumTimeLeft.value < 3L })
        graph.localStorage().R0(0)
        assertTrue(ComposeScreen.waitFor { host.childFragmentManager.fragments.any { it is UpdateToPremiumRecommendationDialogFragment } })
        assertTrue(host.childFragmentManager.primaryNavigationFragment is MusicPlaylistFragment)
        // The playlist is back on top with its "status" argument set to 3.
        assertEquals(3, host.navController.currentBackStackEntry!!.arguments!!.getInt("status"))
    }

    /** Nothing on screen lists a playlist (the music catalogs cannot be stored), so it is opened as its destination declares; its first song plays with this free time. */
    private fun playPlaylistSong(freeSeconds: Long): PlayerFragment {
        startHome()
        // Opened directly with the arguments the destination declares.
        host.navController.navigate(R.id.musicPlaylistFragment, bundleOf("slug" to "verano", "gradientPosition" to 2))
        shadowOf(Looper.getMainLooper()).idle()
        val playlist = host.childFragmentManager.primaryNavigationFragment as MusicPlaylistFragment
        assertTrue(ComposeScreen.waitFor { playlist.q2().songsContainer.childCount > 0 })
        graph.localStorage().R0(freeSeconds)
        playlist.q2().songsContainer.getChildAt(0).performClick()
        var player: PlayerFragment? = null
        assertTrue(ComposeScreen.waitFor { (host.childFragmentManager.primaryNavigationFragment as? PlayerFragment).also { player = it } != null })
        return player!!
    }

    private fun startHome(): HomeActivity {
        val activity = home.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        // The catalog settles first (on its error row: no database here).
        val catalog = host.childFragmentManager.primaryNavigationFragment as CatalogFragment
        assertTrue(ComposeScreen.waitFor { (catalog.q2().C.adapter as com.microsoft.clarity.xc.a).currentList.firstOrNull() == CatalogCachedItem })
        return activity
    }

    private fun openPlayerFromShowDetails(
        freeSeconds: Long = 600,
        autoPause: Boolean = false,
        beforeTap: (ShowDetailsFragment) -> Unit = {},
    ): PlayerFragment {
        // Auto-pause as the user left it.
        graph.localStorage().N(autoPause)
        val activity = startHome()
        host.navController.navigate(R.id.showDetailsFragment, bundleOf("show" to 101))
        // The show's watch button plays its episode (the episode list stays hidden for a show with a description).
        assertTrue(ComposeScreen.waitFor { activity.findViewById<View>(R.id.buttonShowEpisodes)?.isShown == true })
        // Runs while show details is primary and before the watch button is tapped.
        beforeTap(host.childFragmentManager.primaryNavigationFragment as ShowDetailsFragment)
        // A free user with time left may play the show's free first episode.
        graph.localStorage().R0(freeSeconds)
        activity.findViewById<View>(R.id.buttonShowEpisodes).performClick()
        var player: PlayerFragment? = null
        assertTrue(ComposeScreen.waitFor { (host.childFragmentManager.primaryNavigationFragment as? PlayerFragment).also { player = it } != null })
        return player!!
    }

    /** The words the stand-in holds for the signed-in user: expression and episode. */
    private fun savedWords(): List<Pair<String, Int>> {
        val connection = URL(backend.baseUrlV2() + "words").openConnection() as HttpURLConnection
        // The request carries the signed-in session's bearer token.
        connection.setRequestProperty("Authorization", "Bearer " + graph.localStorage().a0()!!.token)
        val body = connection.inputStream.bufferedReader().readText()
        // Expects a top-level "data" array of objects with "expression" and "episode_id"; a
        // missing field throws.
        return JsonParser.parseString(body).asJsonObject.getAsJsonArray("data").map {
            it.asJsonObject.get("expression").asString to it.asJsonObject.get("episode_id").asInt
        }
    }

    private fun nodes(view: ComposeView) = ComposeScreen.nodes(view)

    private fun node(view: ComposeView, text: String) = ComposeScreen.node(view, text)

    private fun SemanticsNode.click() = ComposeScreen.click(this)

    /** A tap on the video shows its controls. */
    private fun showControls(player: PlayerFragment) {
        // Tapped only when the controls are not already showing.
        if (node(player.q2().playerView, "Next line") == null) {
            nodes(player.q2().playerView).first { it.config.getOrNull(SemanticsActions.OnClick) != null }.click()
        }
        waitNode(player.q2().playerView, "Next line")
    }

    /**
     * Playback goes on: the controls' play button, or a tap on the video (it plays too) while the
     * controls are hidden or still show the pause label of their last 100 ms poll.
     */
    private fun play(player: PlayerFragment) {
        assertTrue(ComposeScreen.waitFor {
            // The tap is a side effect of the wait's predicate. It returns false, so the wait
            // repeats and taps again until playWhenReady turns true.
            exoPlayer.playWhenReady || false.also {
                (node(player.q2().playerView, "Play")
                    ?: nodes(player.q2().playerView).first { it.config.getOrNull(SemanticsActions.OnClick) != null }).click()
            }
        })
    }

    /** The node with the text, once the view shows it. */
    private fun waitNode(view: ComposeView, text: String): SemanticsNode {
        var found: SemanticsNode? = null
        // The assertion message names the missing text when the wait times out.
        assertTrue("no \"$text\"", ComposeScreen.waitFor { node(view, text).also { found = it } != null })
        return found!!
    }

}

