/*
 * Opens ErrorReportDialogFragment inside HomeActivity's navigation host with a fixed flashcard,
 * submits it, and checks both the report that BackendStub holds and the success dialog that
 * follows. Each test gets a fresh BackendStub, an account signed up through the Hilt use case, and
 * a HomeActivity controller that tearDown destroys. openReport builds the dialog's arguments from
 * the flashcard plus a top margin, navigates to the dialog and returns it together with its host.
 * sent waits until the success dialog is among the host's children and returns it.
 */
package com.cyreza.presentation.errorreport

import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.RadioButton
import androidx.navigation.fragment.NavHostFragment
import com.cyreza.CyreZaApplication
import com.cyreza.android.stg.R
import com.cyreza.di.UseCasesEntryPoint
import com.cyreza.launch.Screen
import com.cyreza.presentation.errorreport.model.ErrorReportModelUi
import com.cyreza.presentation.errorreport.success.ErrorReportSuccessDialogFragment
import com.cyreza.presentation.home.HomeActivity
import com.cyreza.stubs.BackendStub
import com.microsoft.clarity.Cb.g
import com.microsoft.clarity.ic.e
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

/**
 * The error report sheet as game settings open it for a flashcard (word details open it the same
 * way), against the backend stand-in on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
class ErrorReportTest {

    private lateinit var backend: BackendStub
    private val app = RuntimeEnvironment.getApplication() as CyreZaApplication
    /**
     * Only built here; setup runs in openReport, after the sign-up in setUp has finished.
     */
    private val home = Robolectric.buildActivity(HomeActivity::class.java)

    // What SharedViewModel.reportError makes of a flashcard: no reason and no comment yet.
    private val flashcard = ErrorReportModelUi(1011, "la estación", "the station", 61000L, 63500L, 12, "", "")

    @Before
    fun setUp() {
        backend = BackendStub.start()
        System.setProperty("api.baseUrl", backend.baseUrl())
        System.setProperty("api.baseUrlV2", backend.baseUrlV2())
        val graph = EntryPoints.get(app, UseCasesEntryPoint::class.java)
        // runBlocking makes the sign-up complete before any activity is created.
        runBlocking { graph.signupUseCase()(g("Ann", "ann@example.com", "secret1")) }
    }

    // HomeActivity keeps a static "active" flag that only onDestroy clears.
    @After
    fun tearDown() {
        home.destroy()
        backend.close()
        System.clearProperty("api.baseUrl")
        System.clearProperty("api.baseUrlV2")
    }

    /** Opens the sheet with the bundle GameSettingsDialogFragment.showErrorReportDialog builds. */
    private fun openReport(): Pair<NavHostFragment, ErrorReportDialogFragment> {
        val activity = home.setup().get()
        // Idling lets HomeActivity add its NavHostFragment before it is looked up by id.
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        val args = e.Builder(flashcard).build().toBundle().apply {
            // bottom_sheet_top_margin is added to the generated bundle, in pixels taken from
            // margin_60.
            putInt("bottom_sheet_top_margin", app.resources.getDimensionPixelSize(R.dimen.margin_60))
        }
        host.navController.navigate(R.id.errorReportDialogFragment, args)
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails the test if the dialog is missing or present more than once.
        return host to host.childFragmentManager.fragments.filterIsInstance<ErrorReportDialogFragment>().single()
    }

    private fun sent(host: NavHostFragment): ErrorReportSuccessDialogFragment {
        // The boolean from Screen.waitFor is asserted, so a success dialog that never appears
        // fails the test.
        assertTrue(Screen.waitFor { host.childFragmentManager.fragments.any { it is ErrorReportSuccessDialogFragment } })
        return host.childFragmentManager.fragments.filterIsInstance<ErrorReportSuccessDialogFragment>().single()
    }

    @Test
    fun aReasonAndACommentAreSentAndHeldAndContactUsOpensItsPage() {
        val (host, report) = openReport()
        // "Other" needs a comment before it can be sent.
        report.binding.root.findViewById<RadioButton>(R.id.rb_translation_error_5).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Choosing rb_translation_error_5 keeps the send button disabled until the comment field
        // has text.
        assertFalse(report.binding.btnReportMistake.isEnabled)
        report.binding.inputError.setText("The subtitle says estación twice")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(report.binding.btnReportMistake.isEnabled)
        report.binding.btnReportMistake.performClick()

        val success = sent(host)
        // wordMistakes gives what the server received, and single() requires exactly one report.
        val held = backend.wordMistakes().single()
        assertEquals(app.getString(R.string.translation_error_option_5), held["error_type"].asString)
        assertEquals("The subtitle says estación twice", held["tell_us_more"].asString)
        assertEquals(1011, held["episode_id"].asInt)
        assertEquals("la estación", held["expression"].asString)
        assertEquals("the station", held["translation"].asString)
        assertEquals("12", held["line_number"].asString)
        // A delta of 0.0 demands the exact value, 61000 ms divided by 1000.
        assertEquals(61.0, held["time_ini"].asDouble, 0.0)
        assertEquals(63.5, held["time_end"].asDouble, 0.0)

        // The "Contact us" end of the help text opens the contact page.
        val help = success.L2().D
        (help.text as Spanned).getSpans(0, help.text.length, ClickableSpan::class.java).single().onClick(help)
        val page = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        // The contact page goes out as an ACTION_VIEW intent carrying the URL, not through
        // WebViewActivity.
        assertEquals("https://app.example/contact-us", page.dataString)
    }

    @Test
    fun withNothingChosenTheReportGoesAsTheFirstReasonWithoutAComment() {
        val (host, report) = openReport()
        // Unlike the reason rb_translation_error_5, the default reason needs no comment, so the
        // button starts enabled.
        assertTrue(report.binding.btnReportMistake.isEnabled)
        report.binding.btnReportMistake.performClick()

        sent(host)
        val held = backend.wordMistakes().single()
        assertEquals(app.getString(R.string.translation_error_option_1), held["error_type"].asString)
        assertEquals("", held["tell_us_more"].asString)
    }
}
