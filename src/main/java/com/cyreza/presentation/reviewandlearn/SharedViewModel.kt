package com.cyreza.presentation.reviewandlearn

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyreza.domain.models.quizzes.QuizModel
import com.cyreza.presentation.errorreport.model.ErrorReportModelUi
import com.microsoft.clarity.common.ImageResourcesEvent
import com.microsoft.clarity.common.ProgressTracker
import com.microsoft.clarity.wordmaster.Flashcard
import com.microsoft.clarity.wordmaster.WordItem
import com.microsoft.clarity.wordmaster.WordMasterCard
import com.microsoft.clarity.wordmaster.WordRound
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Holds the review, quiz and wrong-card selections shared across screens. Selections are recorded
 * by id; the lists change only when a remove or toggle call runs.
 */
class SharedViewModel : ViewModel() {

    val progressTracker = ProgressTracker()
    val resultVisible = MutableStateFlow(false)
    val dismissEvent = MutableLiveData<Boolean>()
    val quizFinished = MutableStateFlow(false)
    var position = 0
    val imageResourcesEvent = MutableLiveData<ImageResourcesEvent>()
    val loading = MutableStateFlow(false)

    private val selectedWordIds = mutableSetOf<Long>()
    private val selectedQuizIds = mutableSetOf<Long>()
    private val selectedFlashcardIds = mutableSetOf<Long>()
    private val _errorReport = MutableStateFlow<ErrorReportModelUi?>(null)
    val errorReport: StateFlow<ErrorReportModelUi?> = _errorReport.asStateFlow()

    /**
     * The lists are mutable; a change made in place inside update keeps the same instance, so
     * collectors are not told of it.
     */
    private val _reviewItems = MutableStateFlow(mutableListOf<ReviewItemModel>())
    val reviewItems: StateFlow<MutableList<ReviewItemModel>> = _reviewItems.asStateFlow()

    private val _quizItems = MutableStateFlow(mutableListOf<QuizModel>())
    val quizItems: StateFlow<MutableList<QuizModel>> = _quizItems.asStateFlow()

    private val _wrongCards = MutableStateFlow(mutableListOf<WordMasterCard>())
    val wrongCards: StateFlow<MutableList<WordMasterCard>> = _wrongCards.asStateFlow()
    /**
     * True when any of the three lists holds at least one item.
     */
    val hasItems: Boolean
        get() = reviewItems.value.isNotEmpty() ||
                quizItems.value.isNotEmpty() ||
                wrongCards.value.isNotEmpty()

    // The review screen's tab (0: learning); starting flashcards sets it back to the first tab.
    private val currentTab = MutableStateFlow(0)

    fun setCurrentTab(tab: Int) {
        currentTab.value = tab
    }

    // Flashcard words another screen handed over; empty when the flashcards load their own.
    val words = MutableStateFlow<List<ReviewItemModel>>(emptyList())

    // The word group the flashcards ask for when their arguments name none.
    var groupId = 0

    fun dismiss() {
        dismissEvent.postValue(true)
    }

    fun showResult() {
        resultVisible.value = true
    }

    fun finishQuiz() {
        quizFinished.value = true
    }

    /**
     * Drops every review item whose wordId was recorded as selected; the selected ids themselves
     * are kept.
     */
    fun removeSelectedReviewItems() {
        _reviewItems.update { list ->
            list.filterNot { selectedWordIds.contains(it.wordId) }.toMutableList()
        }
    }

    fun removeSelectedQuizItems() {
        _quizItems.update { list ->
            list.filterNot { selectedQuizIds.contains(it.id.toLong()) }.toMutableList()
        }
    }

    /**
     * Each card is replaced by a copy whose flashcard lists leave out the recorded ids.
     */
    fun removeSelectedFlashcards() {
        _wrongCards.update { cards ->
            cards.map { card ->
                card.copy(
                    answeredFlashcards = card.answeredFlashcards.filterNot { selectedFlashcardIds.contains(it.id) },
                    correctFlashcards = card.correctFlashcards.filterNot { selectedFlashcardIds.contains(it.id) },
                )
            }.toMutableList()
        }
    }

    fun clearWrongAnswers() {
        _wrongCards.value = mutableListOf()
    }

    fun showLoading() {
        loading.value = true
    }

    fun hideLoading() {
        loading.value = false
    }

    /**
     * Records flashcard ids for removeSelectedFlashcards; adding an id twice has no effect because
     * a set is used.
     */
    fun addCorrectAnswers(correctAnsweredWordMasterCard: List<Flashcard>) {
        selectedFlashcardIds.addAll(correctAnsweredWordMasterCard.map { it.id })
    }

    /**
     * A null item or one of any other type leaves the current report unchanged.
     */
    fun reportError(item: Any?) {
        item?.let {
            when (it) {
                is ReviewItemModel -> {
                    _errorReport.value = ErrorReportModelUi(
                        it.episodeId ?: 0, it.subtitleNative, it.subtitleTranslate,
                        it.startTime, it.endTime, it.lineNumber, "", ""
                    )
                }

                is QuizModel -> {
                    _errorReport.value = ErrorReportModelUi(
                        it.episodeId, it.subtitleNative, it.subtitleTranslate,
                        it.startTime, it.endTime, it.lineNumber, "", ""
                    )
                }

                is Flashcard -> {
                    _errorReport.value = ErrorReportModelUi(
                        it.episodeId, it.expression, it.translation,
                        it.startTime, it.endTime, it.lineNumber, "", ""
                    )
                }
            }
        }
    }

    fun setProgress(progress: Float) {
        progressTracker.setProgress(progress)
    }

    /**
     * Clears any earlier wrong card first, so the list holds only this card afterwards.
     */
    fun addWrongAnswer(wrongAnsweredWordMasterCard: WordMasterCard) {
        clearWrongAnswers()

        _wrongCards.update { list ->
            (list + wrongAnsweredWordMasterCard).toMutableList()
        }
    }

    /**
     * postValue is used, so observers get the event on the main thread even when the call comes
     * from elsewhere.
     */
    fun userChooseImageResources(it: String) {
        viewModelScope.launch {
            imageResourcesEvent.postValue(ImageResourcesEvent(it))
        }
    }

    /**
     * Selecting only records the wordId and leaves the list alone. Deselecting adds the model back
     * unless an item with that wordId is already there, which prevents duplicates. A null model
     * does nothing.
     */
    fun toggleReviewItem(selected: Boolean, model: ReviewItemModel?) {
        model?.let {
            if (selected) selectedWordIds.add(model.wordId) else selectedWordIds.remove(model.wordId)
            _reviewItems.update { list ->
                if (!selected && list.none { it.wordId == model.wordId }) {
                    list.add(model)
                }
                list
            }
        }
    }

    /**
     * Works like toggleReviewItem, but keyed by quiz id.
     */
    fun toggleQuizItem(selected: Boolean, model: QuizModel?) {
        model?.let {
            if (selected) selectedQuizIds.add(model.id.toLong()) else selectedQuizIds.remove(model.id.toLong())
            _quizItems.update { list ->
                if (!selected && list.none { it.id == model.id }) {
                    list.add(model)
                }
                list
            }
        }
    }

    /**
     * Replaces the lists with new instances; the selected-id sets are not cleared.
     */
    fun clearAll() {
        _reviewItems.value = mutableListOf()
        _quizItems.value = mutableListOf()
        _wrongCards.value = mutableListOf()
    }

    /** The quizzes of the current round: a new quiz plays them instead of loading others. */
    val quizzes = MutableStateFlow<List<QuizModel>>(emptyList())

    /**
     * What the last flashcard game, quiz and Word Master round answered; their result offers to
     * try again when the list is not empty.
     */
    val correctAnswersCount = MutableStateFlow<List<Any>>(emptyList())
    val resultQuestionsList = MutableStateFlow<List<QuizModel>>(emptyList())
    val playVideoSegment = MutableStateFlow<List<WordRound>>(emptyList())

    /**
     * Word Master: the cards of its last game that had a wrong match (playVideoSegment); the next
     * Word Master plays them instead of loading others.
     */
    val wordMasterRounds: StateFlow<List<WordRound>> get() = playVideoSegment

    // The cards of the game being summed up that had a wrong match, and those matched right.
    private val missedRounds = mutableListOf<WordRound>()
    private var roundsMatchedCorrectly = 0
    private var correctWords: List<WordItem> = emptyList()

    /** A card of the game just ended had a wrong match. */
    fun addWrongRound(round: WordRound) {
        missedRounds += round
    }

    /** A card of the game just ended was matched without a mistake. */
    fun onRoundMatchedCorrectly() {
        roundsMatchedCorrectly++
    }

    /** The words of the game just ended that were matched right. */
    fun setCorrectWords(words: List<WordItem>) {
        correctWords = words
    }

    /** Nothing times a game in this version (nothing starts a timer), so there is none to stop. */
    fun stopTimer() = Unit

    /** Whether the game was opened at the end of an episode. */
    var isEpisodeFinished = false

    /** The word the game showed last (an error report is about it). */
    private var lastVotedId: Any? = null

    fun setLastVotedId(item: Any?) {
        lastVotedId = item
        (item as? WordItem)?.let {
            _errorReport.value = ErrorReportModelUi(
                it.episodeId, it.expression, it.translation, it.startTime, it.endTime, it.lineNumber, "", ""
            )
        }
    }

    fun errorReportFlow(): StateFlow<ErrorReportModelUi?> = errorReport

    /** A game was left: nothing of its round is kept. */
    fun onGameClosed() = clear()

    /** A game ended: its missed cards become the cards of the next game. */
    fun resetRound() {
        lastVotedId = null
        playVideoSegment.value = missedRounds.toList()
        missedRounds.clear()
        roundsMatchedCorrectly = 0
    }

    /** Forgets the round: its quizzes, answers and the end-of-episode flag. */
    fun clear() {
        quizzes.value = emptyList()
        correctAnswersCount.value = emptyList()
        resultQuestionsList.value = emptyList()
        playVideoSegment.value = emptyList()
        missedRounds.clear()
        isEpisodeFinished = false
        lastVotedId = null
    }

    fun clearReviewItems() {
        _reviewItems.value = mutableListOf()
    }

    fun clearQuizItems() {
        _quizItems.value = mutableListOf()
    }

    private var rating = 0f

    /** The rate sheet's flow ended (feedback asked for or the store rating started). */
    val feedBackResult = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    /** The rate sheet was closed without a rating. */
    val finishRateApp = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    /** Asks the catalog for the store's review; nothing in the rate sheet asks for it. */
    val refreshCategoryItem = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    /** The rating given when the user chose to rate the app in the store. */
    val finishRequestReviewUi = MutableSharedFlow<Float>(extraBufferCapacity = 1)

    /** Set when the user asks to send feedback; the reader sets it back to false. */
    val userWantToSendAFeedback = MutableStateFlow(false)

    fun setRating(rating: Float) {
        this.rating = rating
    }

    fun onRateAppClicked() {
        finishRequestReviewUi.tryEmit(rating)
    }

    fun onSendFeedbackClicked() {
        userWantToSendAFeedback.value = true
    }

    fun onRateFlowFinished() {
        feedBackResult.tryEmit(true)
    }

    fun onRateDismissed() {
        finishRateApp.tryEmit(true)
    }

    /** The rate sheet is gone: its rating is forgotten. */
    fun onRateDialogClosed() {
        rating = 0f
    }
}
