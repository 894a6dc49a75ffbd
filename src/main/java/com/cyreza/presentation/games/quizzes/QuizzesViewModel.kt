/*
 * ViewModel for a quiz screen. The `quizzes` StateFlow starts as an empty list and is filled once.
 * It takes the list already held by `SharedViewModel` when that list is not empty; otherwise it
 * loads the list through `GetQuizzesUseCase`. Each answer the UI reports through `selectQuiz` is
 * added to `quizResults` and may also be posted as a game result. Sound and answer-count state
 * live in separate flows that the UI both reads and changes.
 */
package com.cyreza.presentation.games.quizzes

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.cyreza.android.stg.R
import com.cyreza.domain.models.quizzes.AnswerModel
import com.cyreza.domain.models.quizzes.QuizModel
import com.cyreza.domain.usecases.games.PostGameResultUseCase
import com.cyreza.domain.usecases.games.quiz.GetQuizzesUseCase
import com.cyreza.domain.usecases.user.SendWordInteractUseCase
import com.cyreza.domain.usecases.words.GetWordAudioUseCase
import com.cyreza.presentation.games.quizzes.quizresult.QuizResultModel
import com.cyreza.presentation.reviewandlearn.SharedViewModel
import com.cyreza.utils.ifBothNotNull
import com.cyreza.utils.messages.alertdialog.AlertDialogManager
import com.microsoft.clarity.Sb.c
import com.microsoft.clarity.ac.j
import com.microsoft.clarity.ce.NullDefaults as h
import com.microsoft.clarity.ce.i
import com.microsoft.clarity.mc.v
import com.microsoft.clarity.tb.f
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class QuizzesViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val audioPlayerHolder: c,
    private val getQuizzesUseCase: GetQuizzesUseCase,
    private val getWordAudioUseCase: GetWordAudioUseCase,
    private val postGameResultUseCase: PostGameResultUseCase,
    sharedPreferences: f,
    private val alertDialogManager: AlertDialogManager,
    private val sharedViewModel: SharedViewModel,
    private val sendWordInteractUseCase: SendWordInteractUseCase,
    private val globalObserverRepository: com.microsoft.clarity.jb.j
) : j() {

    private val navArgs = v.a(savedStateHandle)

    /**
     * Public and mutable: `selectQuiz` appends one row for each answer where both answers are
     * non-null, and nothing here ever clears it.
     */
    val quizResults = mutableListOf<QuizResultModel>()

    /**
     * Starts at 0 and only grows, by one for each `incrementAnswerCounter` call.
     */
    private val _answerCounter = MutableStateFlow(0)
    val answerCounterFlow = _answerCounter.asStateFlow()

    /**
     * Seeded from preferences at construction; `setSoundEnabled` changes only this flow, and
     * nothing here writes the value back.
     */
    private val _soundEnabled = MutableStateFlow(sharedPreferences.O0())
    val soundEnabledState: StateFlow<Boolean> = _soundEnabled

    /**
     * The source is chosen once, when collection first runs, from a snapshot of the shared list,
     * so later changes to that list are not picked up.
     */
    val quizzes = flow {
        if (sharedViewModel.quizzes.value.isEmpty()) {
            emitRemoteQuizzes(this)
        } else {
            emitSharedQuizzes(this)
        }
    }.stateIn(viewModelScope, i.a(), emptyList())

    /**
     * Starts as true, so the screen reports no quizzes until the first list arrives or if loading
     * fails.
     */
    val quizzesEmpty = quizzes.map { it.isEmpty() }.stateIn(viewModelScope, i.a(), true)

    private suspend fun emitSharedQuizzes(collector: FlowCollector<List<QuizModel>>) {
        collector.emit(sharedViewModel.quizzes.value)
    }

    /**
     * Values from `navArgs` passed as `start` and `end` are sent only when positive; zero or
     * negative becomes null.
     */
    private suspend fun emitRemoteQuizzes(collector: FlowCollector<List<QuizModel>>) {
        val result = getQuizzesUseCase(
            com.microsoft.clarity.Hb.a(
                start = if (navArgs.c() > 0) navArgs.c() else null,
                end = if (navArgs.e() > 0) navArgs.e() else null,
                cantWatchSeries = navArgs.d(),
                seasonId = navArgs.b(),
                quizCount = getPageSize()
            )
        )
        // On success the loaded list is emitted; on the error (a) result nothing is emitted, so quizzes
        // keeps its empty initial value and an error dialog is shown.
        if (result is com.microsoft.clarity.kb.a.c) {
            collector.emit(result.a())
        }
        if (result is com.microsoft.clarity.kb.a.a) {
            result.a()
            showQuizError()
        }
    }

    /**
     * Returns 9 whenever the flag passed as `cantWatchSeries` is set; otherwise it clamps
     * `navArgs.g()` into 4..9, so 2 gives 4, 6 gives 6 and 12 gives 9.
     */
    private fun getPageSize(): Int {
        if (navArgs.d()) {
            return 9
        }
        return navArgs.g().coerceIn(
            minimumValue = 4,
            maximumValue = 9
        )
    }

    private fun showQuizError() {
        alertDialogManager.showDialog(
            com.microsoft.clarity.ne.b(
                messageResId = R.string.quiz_error_text,
                positiveButtonText = R.string.text_ok
            )
        )
    }

    /**
     * Copies the selected answer's `correct` flag and `expression`, plus both translations passed
     * through `h.e`, into one result row.
     */
    private fun addQuizResult(selected: AnswerModel, correct: AnswerModel) = quizResults.add(
        QuizResultModel(
            selected.correct,
            selected.expression,
            h.e(selected.translation),
            h.e(correct.translation)
        )
    )

    /**
     * Runs in `viewModelScope`, so the lookup is cancelled if the ViewModel is cleared; audio
     * plays only when a non-null URL comes back.
     */
    fun playWordAudio(word: String) {
        viewModelScope.launch {
            val audioUrl = com.microsoft.clarity.kb.b.a(getWordAudioUseCase(word))
            if (audioUrl != null) {
                audioPlayerHolder.j(audioUrl)
            }
        }
    }

    /**
     * The local result and the remote post are independent: a null `selected` still posts, with
     * `h.h(null)`, but only for a non-null quiz whose `episodeId` is positive.
     */
    fun selectQuiz(quiz: QuizModel?, selected: AnswerModel?, correct: AnswerModel?) {
        ifBothNotNull(selected, correct) { answer, correctAnswer -> addQuizResult(answer, correctAnswer) }
        if (quiz != null && quiz.episodeId > 0) {
            viewModelScope.launch {
                postGameResultUseCase(
                    com.microsoft.clarity.Fb.a(
                        quiz.id,
                        h.h(selected?.correct),
                        quiz.encodedData
                    )
                )
            }
        }
    }

    /**
     * Any non-zero `episodeId`, including a negative one, sends the interaction, unlike the
     * positive-only check in `selectQuiz`.
     */
    fun sendWordInteract(quiz: QuizModel?) {
        if (quiz != null && quiz.episodeId != 0) {
            viewModelScope.launch {
                sendWordInteractUseCase(quiz.id)
            }
        }
    }

    fun setSoundEnabled(enabled: Boolean) {
        _soundEnabled.value = enabled
    }

    /**
     * `update` retries its compare-and-set, so increments made at the same time are not lost.
     */
    fun incrementAnswerCounter() {
        _answerCounter.update { it + 1 }
    }

    /**
     * `emit` suspends, so the current time in milliseconds is sent from a coroutine into the flow
     * returned by `globalObserverRepository.f()`.
     */
    fun updateWordToLearn() {
        viewModelScope.launch {
            globalObserverRepository.f()
                .emit(System.currentTimeMillis())
        }
    }

    companion object
}
