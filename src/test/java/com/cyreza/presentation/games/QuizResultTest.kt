/*
 * Checks that a daily challenge result, stored as muted before its view model is built, turns
 * unmuted on a tap, both in the view model's state and in storage. Storage and the mute use case
 * come from the application's Hilt graph through entry points, and the view model is built by hand
 * around them.
 */
package com.cyreza.presentation.games

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.cyreza.CyreZaApplication
import com.cyreza.di.ReviewEntryPoint
import com.cyreza.di.UseCasesEntryPoint
import com.cyreza.presentation.games.quizzes.quizresult.QuizResultViewModel
import dagger.hilt.EntryPoints
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The daily challenge result's sound switch, through its view model and the stored setting. */
@RunWith(RobolectricTestRunner::class)
class QuizResultTest {

    @Test
    fun aMutedDailyChallengeResultCanBeUnmuted() {
        val app = RuntimeEnvironment.getApplication() as CyreZaApplication
        val storage = EntryPoints.get(app, UseCasesEntryPoint::class.java).localStorage()
        val mute = EntryPoints.get(app, ReviewEntryPoint::class.java).muteDailyGamesUseCase()
        storage.Q(true)

        val viewModel = QuizResultViewModel(SavedStateHandle(mapOf("challengeType" to "pop_quiz")), mute, storage)
        assertTrue(viewModel.muteState.value)
        viewModel.muteClicked()
        // The result is polled: 200 turns idle the main looper with 10 ms sleeps, up to two
        // seconds. Once unmuted, return@repeat skips only that turn's sleep, not the turns left.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (!viewModel.muteState.value) return@repeat
            Thread.sleep(10)
        }
        assertFalse(viewModel.muteState.value)
        assertFalse(storage.j())
    }
}
