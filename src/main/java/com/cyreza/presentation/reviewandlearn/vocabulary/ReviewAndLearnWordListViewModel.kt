/*
 * Turns two count streams from the injected repository into one stream of refresh signals. Two
 * coroutines in viewModelScope each collect one stream and send the same signal to a CONFLATED
 * channel whenever a count above zero arrives. Signals not yet taken collapse into one pending
 * signal, and counts of zero or less send nothing.
 */
package com.cyreza.presentation.reviewandlearn.vocabulary

import androidx.lifecycle.viewModelScope
import com.microsoft.clarity.Kd.d
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ReviewAndLearnWordListViewModel @Inject constructor(
    private val globalObserverRepository: com.microsoft.clarity.jb.j,
) : com.microsoft.clarity.ac.j() {

    private val actionChannel = Channel<d>(Channel.CONFLATED)
    /**
     * receiveAsFlow hands each signal to only one collector, so several collectors split the
     * signals rather than each receiving every one.
     */
    val actions = actionChannel.receiveAsFlow()

    /** The list's refresh requests (actions). */
    fun getRefreshEvents() = actions

    init {
        viewModelScope.launch {
            globalObserverRepository.b().collect { wordCount ->
                if (wordCount > 0) {
                    actionChannel.trySend(d.a)
                }
            }
        }

        viewModelScope.launch {
            globalObserverRepository.f().collect { reviewCount ->
                if (reviewCount > 0) {
                    actionChannel.trySend(d.a)
                }
            }
        }
    }
}
