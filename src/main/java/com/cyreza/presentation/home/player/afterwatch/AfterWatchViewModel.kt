/*
 * Backs the after-watch screen. Each display value is a one-shot flow read from the saved
 * navigation state and held as a StateFlow for the screen to observe. Button handlers send one-off
 * navigation actions through a conflated channel, which the screen collects as eventFlow. The
 * next-video button branches on a subscription flag kept in shared preferences.
 */
package com.cyreza.presentation.home.player.afterwatch

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.cyreza.android.stg.R
import com.microsoft.clarity.Gc.a
import com.microsoft.clarity.ac.j
import com.microsoft.clarity.ce.i
import com.microsoft.clarity.ke.A
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class AfterWatchViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @ApplicationContext appContext: Context,
    sharedPreferences: SharedPreferences
) : j() {

    val savedState: a = a.a(savedStateHandle)

    /**
     * The private setter keeps writes inside this class, and this class only reads the flag.
     */
    var hasActiveSubscription by A.a(sharedPreferences)
        .booleanPreference(name = "has_active_subscription")
        private set

    /**
     * CONFLATED keeps only the latest unread action, so trySend does not suspend on an open
     * channel; a second click before collection replaces the first action.
     */
    private val eventChannel = Channel<AfterWatchAction>(Channel.CONFLATED)
    /**
     * receiveAsFlow hands each action to a single collector, so an action is consumed once rather
     * than replayed.
     */
    val eventFlow = eventChannel.receiveAsFlow()

    val clickedWordsCount = flow {
        emit(
            savedState.b()
        )
    }
        .stateIn(
            scope = viewModelScope,
            started = i.a(),
            initialValue = 0
        )


    /**
     * When savedState.d() is true the interrupted animation is emitted. The initial value matches
     * that case until the flow emits.
     */
    val lottieResId = flow {
        emit(
            if (savedState.d())
                R.raw.lottie_video_interrupted
            else R.raw.lottie_video_finished
        )
    }.stateIn(
        scope = viewModelScope,
        started = i.a(),
        initialValue = R.raw.lottie_video_interrupted
    )

    /**
     * The initial value is the interrupted-case subtitle, resolved from resources once at
     * construction.
     */
    val subtitle: StateFlow<String> = flow {
        emit(
            if (savedState.d()) {
                appContext.getString(R.string.after_watch_subtitle)
            } else {
                appContext.getString(R.string.after_watch_video_finished_subtitle)
            }
        )
    }.stateIn(
        scope = viewModelScope,
        started = i.a(),
        initialValue = appContext.getString(R.string.after_watch_subtitle)
    )

    val backToBrowsingVisibility = flow {
        emit(
            savedState.d()
        )
    }.stateIn(
        scope = viewModelScope,
        started = i.a(),
        initialValue = false
    )

    fun onBrowseClicked() {
        eventChannel.trySend(AfterWatchAction.NavigateBack.INSTANCE)
    }

    fun onNextVideoClicked() {
        if (hasActiveSubscription) {
            eventChannel.trySend(AfterWatchAction.StartQuiz.INSTANCE)
        } else {
            eventChannel.trySend(AfterWatchAction.OpenPaymentScreen.INSTANCE)
        }
    }

    fun onBackClicked() {
        eventChannel.trySend(AfterWatchAction.BackToBrowsing.INSTANCE)
    }

}
