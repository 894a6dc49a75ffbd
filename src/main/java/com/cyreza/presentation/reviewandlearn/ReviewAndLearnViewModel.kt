/*
 * Backs the review-and-learn screen. A selected word type (learning, due to review or mastered)
 * picks which count and which word list feed the three challenge entries. Three paged word lists,
 * each mapped to UI items through mapWord and cached in viewModelScope, are exposed side by side
 * regardless of that type. The count flows are written only by the collectors that fetchTotalWords
 * starts, which the global observer's collector and deleteSelectedWords call. The title is a
 * language name looked up from a stored id at construction and again on each positive refresh
 * signal.
 */
package com.cyreza.presentation.reviewandlearn

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.cyreza.android.stg.R
import com.cyreza.domain.models.UserWordType
import com.cyreza.domain.models.words.ShowWord
import com.cyreza.domain.usecases.languagepreferences.GetLanguageByIdUseCase
import com.cyreza.presentation.reviewandlearn.challenges.ReviewAndLearnChallengeType
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import com.microsoft.clarity.ce.e
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ReviewAndLearnViewModel @Inject constructor(
    private val userRepository: com.microsoft.clarity.jb.o,
    private val deleteWordsUseCase: com.microsoft.clarity.Mb.a,
    private val globalObserverRepository: com.microsoft.clarity.jb.j,
    private val getLanguageByIdUseCase: GetLanguageByIdUseCase,
    private val sharedPreferences: com.microsoft.clarity.tb.f,
    private val wordTagMapperUi: com.cyreza.presentation.WordTagMapperUi,
    private val wordAnalyticHelper: com.microsoft.clarity.ub.t,
) : com.microsoft.clarity.ac.j() {

    /**
     * Written by setCurrentId and reset by skipToNextCard; getWordIdToReopen reads it back, with 0
     * meaning no word.
     */
    var currentId  =0L

    /**
     * Starts at LEARNING, so totalWordsFlow and wordListFlow first follow the learning count and
     * list until setWordType changes it.
     */
    private val _wordTypeFlow = MutableStateFlow(UserWordType.LEARNING)
    val wordTypeFlow: StateFlow<UserWordType> = _wordTypeFlow.asStateFlow()

    private val refreshChannel = Channel<Unit>(Channel.CONFLATED)
    private val refreshFlow = refreshChannel.receiveAsFlow()

    private val _titleFlow = MutableStateFlow("")
    val titleFlow: StateFlow<String> = _titleFlow

    private val _selectedWordsFlow = MutableStateFlow<List<ShowWord>>(emptyList())
    val selectedWordsFlow: StateFlow<List<ShowWord>> = _selectedWordsFlow.asStateFlow()

    /**
     * Each page item passes through mapWord, and cachedIn shares the loaded pages with later
     * collectors, such as a recreated view, for as long as viewModelScope lives; none of the three
     * flows depends on wordTypeFlow.
     */
    val dueToReviewPagingData: Flow<PagingData<com.microsoft.clarity.Pd.r>> = userRepository
        .g(UserWordType.DUETOREVIEW)
        .map { it.map { word -> mapWord(word) } }
        .cachedIn(viewModelScope)


    val learningPagingData: Flow<PagingData<com.microsoft.clarity.Pd.r>> = userRepository
        .g(UserWordType.LEARNING)
        .map { it.map { word -> mapWord(word) } }
        .cachedIn(viewModelScope)

    val masteredPagingData: Flow<PagingData<com.microsoft.clarity.Pd.r>> = userRepository
        .g(UserWordType.MASTERED)
        .map { it.map { word -> mapWord(word) } }
        .cachedIn(viewModelScope)

    /**
     * All three counts start at 0 and stay there until fetchTotalWords runs, so the challenges
     * show 0 words before the first refresh or delete.
     */
    private val _dueToReviewCountFlow = MutableStateFlow(0)
    val dueToReviewCountFlow: StateFlow<Int> = _dueToReviewCountFlow

    private val _learningCountFlow = MutableStateFlow(0)
    val learningCountFlow: StateFlow<Int> = _learningCountFlow

    private val _masteredCountFlow = MutableStateFlow(0)
    val masteredCountFlow: StateFlow<Int> = _masteredCountFlow

    /**
     * Parent of the three count collectors; cancelling it stops all three at once.
     */
    private var totalWordsJob: Job? = null

    private val _selectionMode = MutableStateFlow(false)
    val selectionModeFlow: StateFlow<Boolean> = _selectionMode.asStateFlow()

    /**
     * flatMapLatest drops the previous combine whenever the type changes, and the when keeps only
     * the matching count. For example, with type DUETOREVIEW and counts learning 12, due 3,
     * mastered 40, the flow holds 3.
     */
    val totalWordsFlow: StateFlow<Int> = wordTypeFlow
        .flatMapLatest { wordType ->
            combine(learningCountFlow, dueToReviewCountFlow, masteredCountFlow) { learningCount, dueToReviewCount, masteredCount ->
                when (wordType) {
                    UserWordType.LEARNING -> learningCount
                    UserWordType.DUETOREVIEW -> dueToReviewCount
                    UserWordType.MASTERED -> masteredCount
                }
            }
        }
        .stateIn(viewModelScope, com.microsoft.clarity.ce.i.a(), 0)

    /**
     * Switches to the repository's flow for the newly selected type and stops collecting the old
     * one; the value is null until that flow first emits.
     */
    val wordListFlow: StateFlow<String?> = wordTypeFlow
        .flatMapLatest { wordType ->
            userRepository.m(wordType)
        }
        .stateIn(viewModelScope, com.microsoft.clarity.ce.i.a(), null)

    /**
     * Both inputs are StateFlows, so combine emits at once and again on every change to either,
     * rebuilding all three entries. The starting value is three entries with 0 words and a null
     * list.
     */
    private val challengesFlow: StateFlow<List<com.microsoft.clarity.Md.d>> =
        combine(wordListFlow, totalWordsFlow) { wordList, totalWords ->
            createChallenges(totalWords, wordList)
        }.stateIn(
            viewModelScope,
            com.microsoft.clarity.ce.i.a(),
            createChallenges(0)
        )

    val challenges: StateFlow<List<com.microsoft.clarity.Md.d>> get() = challengesFlow


    init {
        // Reload the title and the word counts whenever the global change counter is positive.
        viewModelScope.launch {
            globalObserverRepository.b().collect { refreshCount ->
                if (refreshCount > 0) {
                    // updateTitle launches its own coroutine, so the lookup does not hold up this
                    // collector's next value.
                    updateTitle()
                    // Each call cancels the previous three collectors and starts three new ones
                    // writing to the count flows.
                    fetchTotalWords()
                }
            }
        }
        // Runs once at construction, whatever the refresh counter holds, so the title is filled
        // even if no positive refresh count arrives.
        viewModelScope.launch {
            _titleFlow.value = (
                com.microsoft.clarity.kb.b.a(getLanguageByIdUseCase(sharedPreferences.B()))?.name
            ).e()
        }
    }

    fun setSelectionMode(enabled: Boolean) {
        _selectionMode.value = enabled
    }

    /**
     * The selection is cleared and the counts refetched only after the delete call returns; if it
     * throws, this coroutine ends and neither happens. The words deleted are the argument, not
     * _selectedWordsFlow.
     */
    fun deleteSelectedWords(selectedWords: List<ShowWord>) {
        viewModelScope.launch {
            deleteWordsUseCase(selectedWords)
            _selectedWordsFlow.value = emptyList()
            fetchTotalWords()
        }
    }

    /**
     * Cancelling first keeps a single set of collectors writing the counts, however many times
     * this is called.
     */
    fun fetchTotalWords() {
        totalWordsJob?.cancel()
        totalWordsJob = viewModelScope.launch {
        // The three collectors run concurrently as children of totalWordsJob, so each count
        // updates on its own as its flow emits.
        launch {
            userRepository.x(UserWordType.DUETOREVIEW).collect {
                _dueToReviewCountFlow.value = it
            }
        }

        launch {
            userRepository.x(UserWordType.LEARNING).collect {
                _learningCountFlow.value = it
            }
        }

        launch {
            userRepository.x(UserWordType.MASTERED).collect {
                _masteredCountFlow.value = it
            }
        }
        }
    }

    fun openReviewScreen(){
        wordAnalyticHelper.c(R.id.reviewAndLearnFragment)
    }


    /**
     * Changing the type re-targets totalWordsFlow and wordListFlow, which in turn rebuilds the
     * challenge list.
     */
    fun setWordType(wordType: UserWordType) {
        _wordTypeFlow.value = wordType
    }

    /**
     * Replaces the whole list; setSelectionMode(false) does not clear it, so callers must reset it
     * themselves.
     */
    fun setSelectedWords(selectedWords: List<ShowWord>) {
        _selectedWordsFlow.value = selectedWords
    }

    // Accessors under the names the vocabulary lists and word details call.
    @JvmName("wordTypeFlowOf")
    fun getWordTypeFlow(): StateFlow<UserWordType> = wordTypeFlow

    @JvmName("selectedWordsFlowOf")
    fun getSelectedWordsFlow(): StateFlow<List<ShowWord>> = selectedWordsFlow

    @JvmName("learningPagingDataOf")
    fun getLearningPagingData() = learningPagingData

    @JvmName("dueToReviewPagingDataOf")
    fun getDueToReviewPagingData() = dueToReviewPagingData

    @JvmName("masteredPagingDataOf")
    fun getMasteredPagingData() = masteredPagingData

    /** The word whose details were left for the player, to open again on return (0: none). */
    fun getWordIdToReopen(): Long = currentId

    /** The review card shown (the deck's flashcards keep their own; this screen holds none). */
    fun getCurrentCard(): ReviewCard? = null

    /** Moves past the card shown: the word to reopen is forgotten. */
    fun skipToNextCard() {
        currentId = 0L
    }

    /**
     * The var currentId already generates a JVM setter setCurrentId(Long), so this function needs
     * another JVM name to compile.
     */
    @JvmName("putCurrentId")
    fun setCurrentId(id: Long) {
        currentId = id
    }

    /**
     * Copies the word's fields in constructor order, passing false for every item. A tag the
     * mapper returns null for is dropped, so a word with three tags of which one maps to null gets
     * two.
     */
    private fun mapWord(word: ShowWord): com.microsoft.clarity.Pd.r {
        val tags = word.tags.mapNotNull { wordTagMapperUi.a(it) }
        return com.microsoft.clarity.Pd.r(
            word.id,
            word.expression,
            word.translation,
            word.stage,
            word.interval,
            word.reviewed,
            word.episodeID,
            false,
            tags
        )
    }


    /**
     * Always returns three entries in the fixed order FLASHCARDS, QUIZ, WORD_MASTER, all sharing
     * the same count and list; wordList defaults to null for the starting value.
     */
    private fun createChallenges(
        totalWords: Int,
        wordList: String? = null
    ): List<com.microsoft.clarity.Md.d> {
        return listOf(
            com.microsoft.clarity.Md.d(
                ReviewAndLearnChallengeType.FLASHCARDS,
                totalWords,
                wordList,
                null
            ),
            com.microsoft.clarity.Md.d(
                ReviewAndLearnChallengeType.QUIZ,
                totalWords,
                wordList,
                null
            ),
            com.microsoft.clarity.Md.d(
                ReviewAndLearnChallengeType.WORD_MASTER,
                totalWords,
                wordList,
                null
            )
        )
    }


    /**
     * Launched in viewModelScope so callers never suspend; it repeats the lookup done at
     * construction.
     */
    private fun updateTitle() {
        viewModelScope.launch {
            _titleFlow.value = (
                com.microsoft.clarity.kb.b.a(getLanguageByIdUseCase(sharedPreferences.B()))?.name
            ).e()
        }
    }
}

/** A review card: the word learned, its translation and its sound. */
class ReviewCard(val targetWord: String, val nativeLanguageWord: String, val audioUrl: String)
