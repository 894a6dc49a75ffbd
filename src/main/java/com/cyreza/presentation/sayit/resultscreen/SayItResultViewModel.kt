/*
 * Turns the score from the screen's navigation arguments into the icon, title, score line,
 * subtitle and button label of a result screen. Each is a StateFlow that starts at 0 or an empty
 * string and then holds one value computed from the score. Scores fall into three bands: 0 to 49,
 * 50 to 79, and everything else, which includes scores above 100 or below 0.
 */
package com.cyreza.presentation.sayit.resultscreen

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.cyreza.android.stg.R
import com.microsoft.clarity.ac.j as BaseViewModel
import com.microsoft.clarity.ce.a as defaultSharingStarted
import com.microsoft.clarity.Sd.e as SayItResultArgs
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class SayItResultViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val context: Context
) : BaseViewModel() {

    companion object {
        // Score ranges that decide which result is shown
        private val TRY_AGAIN_RANGE = 0..49
        private val ALMOST_THERE_RANGE = 50..79
        /**
         * Covers both lower bands, so the subtitle, action text and score visibility split at 80
         * as the icon and title do; moving a band edge means moving this one too.
         */
        val PASS_RANGE = 0..79

        // The scores that count as a success (the result fragment's analytics events)
        val SUCCESS_SCORE_RANGE = 80..100
    }

    /**
     * Read once at construction, so every flow below sees the same score.
     */
    private val args = SayItResultArgs.fromSavedStateHandle(savedStateHandle)

    val resultIconRes: StateFlow<Int> = flow { emit(getResIcon()) }.stateIn(viewModelScope, defaultSharingStarted(), 0)
    val resultTitle: StateFlow<String> = flow { emit(getResTitle()) }.stateIn(viewModelScope, defaultSharingStarted(), "")
    val scoreAmount: StateFlow<String> = flow { emit(getScoreText()) }.stateIn(viewModelScope, defaultSharingStarted(), "")
    /**
     * True exactly for 0 to 79, the bands where the score line is non-empty; a score of 80 hides
     * it, and so does a negative one.
     */
    val scoreTextVisibility: StateFlow<Boolean> = flow { emit(args.score in PASS_RANGE) }.stateIn(viewModelScope, defaultSharingStarted(), false)
    val resultSubtitle: StateFlow<String> = flow { emit(getResSubtitle()) }.stateIn(viewModelScope, defaultSharingStarted(), "")
    val actionText: StateFlow<String> = flow { emit(getActionText()) }.stateIn(viewModelScope, defaultSharingStarted(), "")

    private fun getResIcon(): Int {
        return when (args.score) {
            in TRY_AGAIN_RANGE -> R.drawable.say_it_try_again
            in ALMOST_THERE_RANGE -> R.drawable.say_it_almost_there
            else -> R.drawable.say_it_success
        }
    }

    private fun getResTitle(): String {
        return when (args.score) {
            in TRY_AGAIN_RANGE -> context.getString(R.string.say_it_try_again_title)
            in ALMOST_THERE_RANGE -> context.getString(R.string.say_it_almost_there_title)
            else -> context.getString(R.string.say_it_you_rocked_title)
        }
    }

    private fun getScoreText(): String {
        // For a score of 65 this formats the score string with 65 and the middle band's trailing
        // text; from 80 up it returns an empty string.
        return when (args.score) {
            in TRY_AGAIN_RANGE -> context.getString(R.string.say_it_score, args.score, "\ud83e\udd29")
            in ALMOST_THERE_RANGE -> context.getString(R.string.say_it_score, args.score, "\ud83d\udc4f\ud83c\udffc")
            else -> ""
        }
    }

    private fun getResSubtitle(): String {
        // Uses the wider PASS_RANGE, so scores below 50 also get the almost-there subtitle.
        return when (args.score) {
            in PASS_RANGE -> context.getString(R.string.say_it_almost_there_subtitle)
            else -> context.getString(R.string.say_it_you_rocked_subtitle)
        }
    }

    private fun getActionText(): String {
        return when (args.score) {
            in PASS_RANGE -> context.getString(R.string.say_it_again)
            else -> context.getString(R.string.text_back_to_watching)
        }
    }
}
