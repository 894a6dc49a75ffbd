/*
 * Loads rounds for a word-matching game, turns finished rounds into result models, and reports
 * single words back through use cases. The public wordMasterWords flow starts when it is
 * collected. It reuses rounds already held by sharedViewModel, or requests words with parameters
 * taken from args and groups them three per round. After play, buildQuizResults sorts words by the
 * ids the user matched wrongly, records wrong rounds and correct words on sharedViewModel, and
 * returns result models. postWordMasterVote and sendWordInteract report one word each and skip
 * words whose stage is null or zero; selectWord also fetches audio when the isSoundEnabled flag is
 * true.
 */
package com.cyreza.presentation.games.wordmaster

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.cyreza.android.stg.R
import com.cyreza.domain.models.wordmaster.WordMasterDomainModel
import com.cyreza.domain.usecases.games.PostGameResultUseCase
import com.cyreza.domain.usecases.games.wordmaster.GetWordMasterWordsUseCase
import com.cyreza.domain.usecases.user.SendWordInteractUseCase
import com.cyreza.domain.usecases.words.GetWordAudioUseCase
import com.cyreza.presentation.games.quizzes.quizresult.QuizResultModel
import com.cyreza.presentation.reviewandlearn.SharedViewModel
import com.cyreza.utils.messages.alertdialog.AlertDialogManager
import com.microsoft.clarity.analytics.WordAnalyticHelper
import com.microsoft.clarity.audio.AudioPlayerHolder
import com.microsoft.clarity.base.BaseViewModel
import com.microsoft.clarity.dialogs.AlertDialogModel
import com.microsoft.clarity.gameresult.WordMasterVoteRequest
import com.microsoft.clarity.preferences.AppSharedPreferences
import com.microsoft.clarity.repository.GlobalObserverRepository
import com.microsoft.clarity.requests.WordMasterWordsRequest
import com.microsoft.clarity.result.DataResult
import com.microsoft.clarity.utils.NumberUtils
import com.microsoft.clarity.utils.defaultSharingStarted
import com.microsoft.clarity.wordmaster.WordItem
import com.microsoft.clarity.wordmaster.WordMasterArgs
import com.microsoft.clarity.wordmaster.WordRound
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WordMasterViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val audioPlayerHolder: AudioPlayerHolder,
    private val getWordMasterWordsUseCase: GetWordMasterWordsUseCase,
    private val getWordAudioUseCase: GetWordAudioUseCase,
    private val postGameResultUseCase: PostGameResultUseCase,
    appSharedPreferences: AppSharedPreferences,
    private val alertDialogManager: AlertDialogManager,
    private val sharedViewModel: SharedViewModel,
    private val sendWordInteractUseCase: SendWordInteractUseCase,
    private val wordAnalyticHelper: WordAnalyticHelper,
    private val globalObserverRepository: GlobalObserverRepository,
) : BaseViewModel() {
    /**
     * Read once from the saved state; every word request and computeRoundCount take their
     * difficulty, limit, filter and isShowDefination values from it.
     */
    val args: WordMasterArgs = WordMasterArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Assigned only inside the coroutine, after the vote post returns, so it blocks repeat votes
     * only for a word whose earlier post has already completed.
     */
    private var lastVotedId: Int? = null

    /**
     * Grows by one for each vote with isSuccess true that passes the stage and repeat checks in
     * postWordMasterVote.
     */
    private val _refreshCount = MutableStateFlow(0)
    val refreshCountFlow = _refreshCount.asStateFlow()
    /**
     * The starting value comes from preferences; setLoading and setSoundEnabled write this flow,
     * and both loadingFlow and isSoundEnabled read it.
     */
    private val _isLoading =
        MutableStateFlow(appSharedPreferences.isLoadingEnabled())
    val loadingFlow: StateFlow<Boolean> = _isLoading

    /**
     * A cold flow with the same request and mapping as emitRemoteData, plus loading toggles of its
     * own; it does nothing until something collects it.
     */
    private val wordMasterWordsRemote: Flow<List<WordRound>> =
        flow {
            isLoadingLiveData.n(true)

            val result =
                getWordMasterWordsUseCase(
                    WordMasterWordsRequest(
                        difficulty = args.difficulty,
                        gameCount = computeRoundCount(),
                        isShowDefination = args.isShowDefination,
                        filterType = args.filterType,
                    ),
                )
            // The list is cut into rounds of three: 9 words give 3 full rounds, while 7 words give
            // rounds of 3, 3 and 1. The words themselves become translation questions, and each
            // word's oppositeAnswer becomes an item with isTranslationQuestion set to false.
            if (result is DataResult.Success) {
                emit(
                    (result.data as List<WordMasterDomainModel>)
                        .chunked(3)
                        .map { words ->
                            WordRound(
                                words.mapNotNull { toWordItem(it, true) },
                                words.mapNotNull {
                                    // A null oppositeAnswer is dropped by mapNotNull, so a round's
                                    // second list can be shorter than its first.
                                    toWordItem(
                                        it.oppositeAnswer,
                                        false,
                                    )
                                },
                            )
                        },
                )
            } else if (result is DataResult.Error) {
                // On error a dialog is shown and nothing is emitted; any other result type neither
                // emits nor shows anything.
                alertDialogManager.show(
                    AlertDialogModel(
                        messageRes = R.string.quiz_error_text,
                        positiveButtonRes = R.string.text_ok,
                    ),
                )
            }

            isLoadingLiveData.n(false)
        }

    /**
     * Collectors see an empty list until the first emit, and it stays empty if the request fails;
     * when the block runs depends on defaultSharingStarted.
     */
    val wordMasterWords: StateFlow<List<WordRound>> =
        flow {
            isLoadingLiveData.n(true)

            // Rounds cached in sharedViewModel win; the remote request runs only when that list is
            // empty.
            if (sharedViewModel.wordMasterRounds.value.isEmpty()) {
                emitRemoteData(this)
            } else {
                emitLocalData(this)
            }

            isLoadingLiveData.n(false)
        }.stateIn(viewModelScope, defaultSharingStarted(), emptyList())

    /**
     * Takes the collector from the flow builder so both helpers emit straight into
     * wordMasterWords.
     */
    private suspend fun emitLocalData(collector: FlowCollector<List<WordRound>>) {
        collector.emit(sharedViewModel.wordMasterRounds.value)
    }

    private suspend fun emitRemoteData(collector: FlowCollector<List<WordRound>>) {
        val result =
            getWordMasterWordsUseCase(
                WordMasterWordsRequest(
                    difficulty = args.difficulty,
                    gameCount = computeRoundCount(),
                    isShowDefination = args.isShowDefination,
                    filterType = args.filterType,
                ),
            )
        if (result is DataResult.Success) {
            collector.emit(
                (result.data as List<WordMasterDomainModel>)
                    .chunked(3)
                    .map { words ->
                        WordRound(
                            words.mapNotNull { toWordItem(it, true) },
                            words.mapNotNull {
                                toWordItem(
                                    it.oppositeAnswer,
                                    false,
                                )
                            },
                        )
                    },
            )
        } else if (result is DataResult.Error) {
            alertDialogManager.show(
                AlertDialogModel(
                    messageRes = R.string.quiz_error_text,
                    positiveButtonRes = R.string.text_ok,
                ),
            )
        }
    }

    // A words limit outside 6..9 falls back to 9; each round holds three words.
    private fun computeRoundCount(): Int {
        // Definition mode always asks for 4 rounds, whatever wordsLimit holds.
        if (args.isShowDefination) {
            return 4
        }
        // Worked values: limit 7 gives 7 / 3 = 2 rounds by integer division, limit 9 gives 3, and
        // limit 5 falls back to 9 and gives 3.
        val limit = args.wordsLimit.let { limit -> if (limit in 6..9) limit else 9 }
        return limit / 3
    }

    /**
     * A null model gives null, which the callers' mapNotNull drops; otherwise every field is
     * copied and only isTranslationQuestion is supplied by the caller.
     */
    private fun toWordItem(
        domain: WordMasterDomainModel?,
        isTranslationQuestion: Boolean,
    ): WordItem? =
        domain?.let {
            WordItem(
                id = it.id,
                showId = it.showId,
                episodeId = it.episodeId,
                createdAt = it.createdAt,
                updatedAt = it.updatedAt,
                isReviewed = it.isReviewed,
                expression = it.expression,
                translation = it.translation,
                languageId = it.languageId,
                isTranslationQuestion = isTranslationQuestion,
                thumbnail = it.thumbnail,
                youtubeVideoId = it.youtubeVideoId,
                videoUrl = it.videoUrl,
                startTime = it.startTime,
                endTime = it.endTime,
                stage = it.stage,
                interval = it.interval,
                subtitleNative = it.subtitleNative,
                subtitleTranslate = it.subtitleTranslate,
                lineNumber = it.lineNumber,
                encodedData = it.encodedData,
                isShowDisplay = it.isShowDisplay,
            )
        }

    private fun incrementRefreshCount() {
        _refreshCount.update { it + 1 }
    }

    fun buildQuizResults(
        items: List<WordRound>,
        selectedWords: Map<String?, String?>,
        wrongMatchedIds: Set<Int>,
    ): List<QuizResultModel> {
        // items: List<WordRound> - pairs of Translation/Expression words
        // selectedWords: map of word.expression/translation -> selected option text
        // wrongMatchedIds: set of ids that user matched incorrectly
        items.forEach { round ->
            val isMatchedIncorrect = round.words.any { wrongMatchedIds.contains(it.id) }
            // Each round makes exactly one sharedViewModel call. With wrongMatchedIds {2}, a round
            // whose words have ids 1, 2 and 3 is added as wrong, and a round with no listed id
            // counts as matched correctly.
            if (isMatchedIncorrect) {
                sharedViewModel.addWrongRound(round)
            } else {
                sharedViewModel.onRoundMatchedCorrectly()
            }
        }

        // Filters by id only, so a word's status depends solely on whether its id is in
        // wrongMatchedIds.
        val incorrect = arrayListOf<WordItem>()
        items.forEach { round ->
            incorrect.addAll(round.words.filter { it.id in wrongMatchedIds })
        }

        val correct = arrayListOf<WordItem>()
        items.forEach { round ->
            correct.addAll(round.words.filter { it.id !in wrongMatchedIds })
        }

        // Receives every word from all rounds whose id is not in the wrong set.
        sharedViewModel.setCorrectWords(correct)

        val results = arrayListOf<QuizResultModel>()

        val incorrectResults =
            incorrect.map { w ->
                QuizResultModel(
                    isCorrect = false,
                    expression = w.expression,
                    translation = w.translation,
                    selectedOption =
                        if (w.isTranslationQuestion) {
                            // Translation questions look up the user's pick by translation, other
                            // items by expression; a missing key yields a null selectedOption.
                            selectedWords[w.translation]
                        } else {
                            selectedWords[w.expression]
                        },
                )
            }
        // Results list all incorrect words first, then all correct ones, each group in round
        // order.
        results.addAll(incorrectResults)

        val correctResults =
            correct.map { w ->
                QuizResultModel(
                    isCorrect = true,
                    expression = w.expression,
                    translation = w.translation,
                )
            }
        // Correct entries carry no selectedOption.
        results.addAll(correctResults)

        return results
    }

    fun postWordMasterVote(
        selectedWord: WordItem?,
        isSuccess: Boolean,
    ) {
        selectedWord?.let {
            // A null or zero stage means no analytics, no counter change and no post.
            if (NumberUtils.orZero(it.stage) == 0) {
                return@let
            }

            if (it.id == lastVotedId) {
                return@let
            }

            // Analytics and the counter update run right away, before the post, whatever the
            // post's outcome turns out to be.
            wordAnalyticHelper.onWordReviewed(R.id.wordMasterDialogFragment)

            if (isSuccess) {
                incrementRefreshCount()
            }
            // Launched in viewModelScope, so a pending post is cancelled when the ViewModel is
            // cleared, and lastVotedId is then left unchanged.
            viewModelScope.launch {
                postGameResultUseCase(
                    WordMasterVoteRequest(it.id, isSuccess, it.createdAt),
                )
                lastVotedId = it.id
            }
        }
    }

    fun sendWordInteract(selectedWord: WordItem?) {
        selectedWord?.let {
            // Same stage guard as the vote, but without a repeat check: every call with a staged
            // word sends a request.
            if (NumberUtils.orZero(it.stage) == 0) {
                return@let
            }

            viewModelScope.launch {
                sendWordInteractUseCase(it.id)
            }
        }
    }

    fun setLoading(isLoading: Boolean) {
        _isLoading.value = isLoading
    }

    // The screen's names: the sound setting is the flow above (set from the game settings), a
    // resume refreshes the words to learn, and a chosen word is sent and, with sound on, spoken.
    val isSoundEnabled: StateFlow<Boolean> get() = loadingFlow

    /**
     * Writes the same flow that setLoading writes.
     */
    fun setSoundEnabled(enabled: Boolean) = setLoading(enabled)

    /**
     * Only triggers the words-to-learn refresh.
     */
    fun start() = updateWordsToLearn()

    fun selectWord(selectedWord: WordItem?) {
        sendWordInteract(selectedWord)
        // The interaction is sent before this guard, so it still goes out when the flag is false.
        if (selectedWord == null || !isSoundEnabled.value) return
        viewModelScope.launch {
            // The audio request runs in a coroutine, and only a non-null result from the helper
            // call is passed to audioPlayerHolder.
            com.microsoft.clarity.kb.b.a(getWordAudioUseCase(selectedWord.expression))?.let { audioPlayerHolder.j(it) }
        }
    }

    fun updateWordsToLearn() {
        viewModelScope.launch {
            // Pushes the current time in milliseconds into the observer, so each call supplies a
            // new value.
            globalObserverRepository.wordsToLearnObserver.update(System.currentTimeMillis())
        }
    }

    companion object
}
