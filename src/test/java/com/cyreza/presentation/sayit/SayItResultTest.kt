/*
 * Builds the Say It result view model directly from a saved-state map, with no screen or server
 * involved. The map holds an analytic model, a word model and a score of 65. The test then checks
 * the title and action text that the view model exposes for that score.
 */
package com.cyreza.presentation.sayit

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.cyreza.android.stg.R
import com.cyreza.presentation.sayit.resultscreen.SayItResultViewModel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The Say It result screen's score ranges, through its view model. */
@RunWith(RobolectricTestRunner::class)
class SayItResultTest {

    @Test
    fun aScoreBelowEightyIsAlmostThereWithTheScoreAndARetry() {
        val context = RuntimeEnvironment.getApplication()
        // The keys "analyticModel", "sayItWordModel" and "score" have to match the names the view
        // model reads from its SavedStateHandle. A renamed key would leave that entry missing.
        val viewModel = SayItResultViewModel(
            SavedStateHandle(
                mapOf(
                    "analyticModel" to SayItAnalyticModel("Show", "S1E1", "drama", "series", "A1", "own"),
                    "sayItWordModel" to SayItWordModel("hola", 1011, 1000L, 3000L),
                    "score" to 65
                )
            ),
            context
        )
        // Each flow gets a collector on the view model's own scope, so both have a subscriber
        // while their values are read.
        viewModel.viewModelScope.launch { viewModel.resultTitle.collect {} }
        viewModel.viewModelScope.launch { viewModel.actionText.collect {} }
        // Idling the main looper runs the coroutines queued by the two launches before the
        // assertions read `.value`.
        shadowOf(Looper.getMainLooper()).idle()

        // The expected texts are resolved through the same context handed to the view model, so
        // the check does not depend on the strings' wording.
        assertEquals(context.getString(R.string.say_it_almost_there_title), viewModel.resultTitle.value)
        assertEquals(context.getString(R.string.say_it_again), viewModel.actionText.value)
    }
}
