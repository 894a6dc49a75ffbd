/*
 * Merges the typed word and comment into arguments restored from saved state and posts them as a
 * word-mistake report in a coroutine. Screen actions go through a conflated channel exposed as a
 * flow.
 */
package com.cyreza.presentation.errorreport

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.cyreza.domain.usecases.home.words.PostWordMistakeUseCase
import com.microsoft.clarity.Ob.a
import com.microsoft.clarity.ac.j
import com.microsoft.clarity.ic.e
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ErrorReportViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val postWordMistakeUseCase: PostWordMistakeUseCase
) : j() {

    private val args: e = e.a(savedStateHandle)

    var word: String = ""

    var comment: String = ""

    val sendEnabled = MutableStateFlow(true)

    /**
     * While no collector is reading, a newer action replaces an unread one, so HideKeyboard may be
     * dropped if ReportWasSent arrives first.
     */
    private val events = Channel<ErrorReportAction>(Channel.CONFLATED)
    val eventFlow = events.receiveAsFlow()

    fun sendReport() {
        p().setValue(true)
        events.trySend(ErrorReportAction.HideKeyboard.INSTANCE)
        // copy keeps every other argument field and overwrites only errorType and tellUsMore with
        // the current inputs.
        val report = args.b().copy(
            errorType = word,
            tellUsMore = comment
        )
        viewModelScope.launch {

            val mistake = a(
                report.episodeId,
                report.errorType,
                report.tellUsMore,
                report.expression,
                report.translation,
                report.timeIni,
                report.timeEnd,
                report.lineNumber
            )
            postWordMistakeUseCase.invoke(mistake)
            p().setValue(false)
            // This runs only after invoke returns; if it throws, this line and the one before it
            // are skipped.
            events.trySend(ErrorReportAction.ReportWasSent.INSTANCE)
        }
    }

    fun onDismiss() { events.trySend(ErrorReportAction.NavigateBack.INSTANCE) }
}
