/*
 * Drives Say It end to end inside HomeActivity against the local BackendStub server. Each test
 * signs up a user first. It then navigates the player graph straight to the welcome sheet and
 * answers the microphone permission request by hand. After that, a test either checks that
 * refusing closes everything, or records a line, waits for the scored result, and follows "Say it
 * again" back to the recording sheet. `answerTheMicrophoneRequest` is the shared entry point and
 * must run before any fragment lookup.
 */
package com.cyreza.presentation.sayit

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import com.cyreza.CyreZaApplication
import com.cyreza.android.stg.R
import com.cyreza.di.UseCasesEntryPoint
import com.cyreza.launch.Screen
import com.cyreza.presentation.home.HomeActivity
import com.cyreza.presentation.home.player.PlayerFragmentDirections
import com.cyreza.presentation.sayit.resultscreen.SayItResultDialogFragment
import com.cyreza.presentation.sayit.welcomescreen.SayItWelcomeDialogFragment
import com.cyreza.stubs.BackendStub
import com.microsoft.clarity.Cb.g
import com.microsoft.clarity.args.SayItDialogFragmentArgs
import dagger.hilt.EntryPoints
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Say It as the player's Say It button opens it (the welcome sheet the first time), against the
 * backend stand-in on 127.0.0.1. Robolectric has no microphone: its MediaRecorder writes nothing.
 */
@RunWith(RobolectricTestRunner::class)
class SayItTest {

    /**
     * Started fresh in setUp and closed in tearDown, so each test sees only its own recorded
     * attempts.
     */
    private lateinit var backend: BackendStub
    private val app = RuntimeEnvironment.getApplication() as CyreZaApplication
    /**
     * Only the controller is built here. The activity is created when `answerTheMicrophoneRequest`
     * calls `setup()`, and tearDown destroys it.
     */
    private val home = Robolectric.buildActivity(HomeActivity::class.java)

    // What the player passes for the line on screen (PlayerViewModel.openSayIt).
    private val line = SayItWordModel("¿Dónde está la estación?", 1011, 61000L, 63500L)
    /**
     * The SayItAnalyticModel arguments are passed through unchanged as the show argument of the
     * navigation action.
     */
    private val show = SayItAnalyticModel("101", "Episode 1", "drama", "A2", "series", "3")

    @Before
    fun setUp() {
        // The two system properties carry the server's base URLs. They are set before the signup
        // call and cleared in tearDown, so a later test does not inherit this server's addresses.
        backend = BackendStub.start()
        System.setProperty("api.baseUrl", backend.baseUrl())
        System.setProperty("api.baseUrlV2", backend.baseUrlV2())
        val graph = EntryPoints.get(app, UseCasesEntryPoint::class.java)
        // runBlocking waits for the signup, so the account exists on the server before the home
        // activity starts.
        runBlocking { graph.signupUseCase()(g("Ann", "ann@example.com", "secret1")) }
    }

    // HomeActivity keeps a static "active" flag that only onDestroy clears.
    @After
    fun tearDown() {
        home.destroy()
        backend.close()
        // The properties are cleared after the activity and the server are gone, which leaves
        // nothing pointing at a closed port.
        System.clearProperty("api.baseUrl")
        System.clearProperty("api.baseUrlV2")
    }

    /** Opens the welcome sheet as the player does, taps "Allow the microphone" and answers the system's request. */
    private fun answerTheMicrophoneRequest(granted: Boolean): NavHostFragment {
        // `setup()` takes the activity through create, start and resume. Idling then lets the
        // initial navigation settle before the nav host is looked up.
        val activity = home.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        // Start the player graph on the sheet (PlayerTest taps the player's Say It button, which opens it).
        (host.navController.graph.findNode(R.id.player_graph) as NavGraph).setStartDestination(R.id.sayItWelcomeDialogFragment)
        // The player graph's start destination was switched to the welcome sheet just above.
        // Navigating to the graph therefore lands on the sheet, with the line and show arguments
        // built by the player's own directions.
        host.navController.navigate(R.id.player_graph, PlayerFragmentDirections.actionToSayItWelcomeDialog(line, show).arguments)
        shadowOf(Looper.getMainLooper()).idle()

        // `single()` fails unless exactly one welcome sheet is attached. The click must then
        // produce a permission request, which is read back from the shadow activity.
        host.childFragmentManager.fragments.filterIsInstance<SayItWelcomeDialogFragment>().single().L2().A.performClick()
        val request = shadowOf(activity).lastRequestedPermission
        // Exactly one permission, RECORD_AUDIO, may be requested.
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), request.requestedPermissions.toList())
        // Granting on the shadow application before the answer is delivered makes later permission
        // checks agree with the result. On denial nothing is granted.
        if (granted) shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val answer = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // Robolectric does not answer the request itself. The recorded request code is passed back
        // so the result reaches the caller that asked for it.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(answer))
        shadowOf(Looper.getMainLooper()).idle()
        return host
    }

    @Test
    fun refusingTheMicrophoneClosesTheWelcomeSheet() {
        val host = answerTheMicrophoneRequest(granted = false)
        // After a refusal neither Say It sheet remains, and navigation is back on the catalog.
        assertTrue(host.childFragmentManager.fragments.none { it is SayItWelcomeDialogFragment || it is SayItDialogFragment })
        assertEquals(R.id.catalogFragment, host.navController.currentDestination?.id)
    }

    @Test
    fun aLineRecordedIsScoredByTheServerAndTheScoreShown() {
        val host = answerTheMicrophoneRequest(granted = true)
        // Once access is granted, the welcome sheet has given way to exactly one recording sheet
        // showing the line's text.
        val sayIt = host.childFragmentManager.fragments.filterIsInstance<SayItDialogFragment>().single()
        assertEquals(line.text, sayIt.L2().tvSentence.text.toString())
        // The first click starts recording, and the button must switch to the stop label.
        sayIt.L2().btnRecord.performClick()
        assertEquals(app.getString(R.string.say_it_stop), sayIt.L2().btnRecord.text.toString())
        // Waiting until the timer reads 00:01 makes sure at least a second has been counted before
        // the second click stops the recording.
        assertTrue(Screen.waitFor { sayIt.L2().tvTimer.text.toString() == "00:01" })
        sayIt.L2().btnRecord.performClick()

        // The result sheet appears only after the attempt has been uploaded and answered.
        assertTrue(Screen.waitFor { host.childFragmentManager.fragments.any { it is SayItResultDialogFragment } })
        // The stand-in got the recording with the line, and scored it: nothing was spoken.
        val attempt = backend.sayItAttempts().single()
        assertEquals(line.text, attempt["text"].asString)
        assertEquals(1011, attempt["episode_id"].asInt)
        // The start and end times go out as strings: 61000L and 63500L arrive as "61000" and
        // "63500".
        assertEquals("61000", attempt["start_time"].asString)
        assertEquals("63500", attempt["end_time"].asString)
        assertEquals("AMR_WB", attempt["encoding"].asString)
        // An empty recording is still uploaded: zero audio bytes, scored 0 by the server.
        assertEquals(0, attempt["audio_bytes"].asInt)
        assertEquals(0, attempt["score"].asInt)
        val result = host.childFragmentManager.fragments.filterIsInstance<SayItResultDialogFragment>().single()
        // With a score of 0, the title is the try-again one, the score line is formatted with 0
        // and an emoji, and the subtitle is the almost-there text. The list must match exactly, so
        // an extra or reordered text fails.
        assertEquals(
            listOf(
                app.getString(R.string.say_it_try_again_title),
                app.getString(R.string.say_it_score, 0, "\ud83e\udd29"),
                app.getString(R.string.say_it_almost_there_subtitle),
            ),
            Screen.texts(result.requireView()),
        )
        // below the sheet's peek height
        assertEquals(app.getString(R.string.say_it_again), result.L2().A.text.toString())

        // "Say it again" opens the say-it sheet on the same line.
        result.L2().A.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // "Say it again" navigates to the recording sheet as the current destination, not merely a
        // dialog on top.
        assertEquals(R.id.sayItDialogFragment, host.navController.currentDestination?.id)
        val again = host.navController.currentBackStackEntry!!.arguments!!
        // The new entry's arguments are parsed with the generated args class. `assertEquals`
        // compares the word model with equals, so the same line must come back.
        assertEquals(line, SayItDialogFragmentArgs.fromBundle(again).sayItWordModel)
    }
}
