package com.cyreza.presentation.home.player.afterwatch

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The after-watch sheet: "next video" opens the words quiz for a subscriber and the payment screen
 * otherwise, as the subscription stands when it is tapped.
 */
@RunWith(RobolectricTestRunner::class)
class AfterWatchViewModelTest {

    @Test
    fun nextVideoOpensTheQuizOnlyWithASubscription() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val prefs = app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE)
        val args = SavedStateHandle(mapOf("isClosedByUser" to false, "collectedWordsCount" to 5, "episodeId" to 1011))
        // One view model serves both taps, so the subscription is read at each tap, not when the
        // view model is built.
        val viewModel = AfterWatchViewModel(args, app, prefs)

        viewModel.onNextVideoClicked()
        assertEquals(AfterWatchAction.OpenPaymentScreen.INSTANCE, viewModel.eventFlow.first())

        // commit, not apply, so the flag is written before the second tap reads it.
        prefs.edit().putBoolean("has_active_subscription", true).commit()
        viewModel.onNextVideoClicked()
        assertEquals(AfterWatchAction.StartQuiz.INSTANCE, viewModel.eventFlow.first())
    }
}
