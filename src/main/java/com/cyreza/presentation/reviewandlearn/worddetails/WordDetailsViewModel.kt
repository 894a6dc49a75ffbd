/*
 * Holds the word details sheet's state and its flashcards. At creation it loads words once, by
 * episode when the args carry a positive episode id, otherwise as one page of the user's words of
 * the args' type. It maps them to UI models and rotates the list so the selected word comes first.
 * The flashcard state and the UI state are derived from that list. Stage changes go through the
 * use case and are written onto a word model only on success. Separate flows hold the translation
 * toggle, the card-word snapshot with its selected expression, and translations collected per
 * text.
 */
package com.cyreza.presentation.reviewandlearn.worddetails

import android.app.Application
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.cyreza.data.network.models.response.ShowFlashcardResponseKt
import com.cyreza.domain.models.UserWordType
import com.cyreza.domain.models.words.ShowWord
import com.cyreza.domain.usecases.home.review.UpdateWordStageUseCase
import com.microsoft.clarity.Qd.c as WordDetailsDialogFragmentArgs
import com.microsoft.clarity.Sb.d as VideoPlayerHolder
import com.microsoft.clarity.jb.j as GlobalObserverRepository
import com.microsoft.clarity.jb.o as UserRepository
import com.microsoft.clarity.review.WordStageInput
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

/**
 * The word details sheet's view model: loads the user's words of the list the sheet was opened
 * from (or of the episode), the selected word first, and changes a word's spaced-repetition stage
 * through UpdateWordStageUseCase. The context clip plays on the shared video player.
 */
@HiltViewModel
class WordDetailsViewModel @Inject constructor(
    application: Application,
    private val noteDataRepository: NoteDataRepository,
    private val wordsRepository: UserRepository,
    private val translateTextUseCase: TranslateTextUseCase,
    private val getCardLabelsUseCase: GetCardLabelsUseCase,
    val videoPlayerHolder: VideoPlayerHolder = VideoPlayerHolder(application),
    private val savedStateHandle: SavedStateHandle = SavedStateHandle(),
    private val globalObserverRepository: GlobalObserverRepository? = null,
    dispatcher: CoroutineDispatcher = Dispatchers.IO
) : AndroidViewModel(application) {

    /**
     * The args are read once at construction, so every load uses the ids and word type the sheet
     * was opened with.
     */
    private val args = WordDetailsDialogFragmentArgs.fromSavedStateHandle(savedStateHandle)
    private val updateWordStageUseCase = UpdateWordStageUseCase(wordsRepository, dispatcher)

    /**
     * null means the words have not loaded yet; a failed load yields an empty list, never null.
     */
    private val wordsState = MutableStateFlow<List<WordDetailsModelUi>?>(null)

    /** The words of the sheet, null while they load. */
    val words: StateFlow<List<WordDetailsModelUi>?> = wordsState

    private val toggleStateFlow = MutableStateFlow(false)
    val toggleState: StateFlow<Boolean> = toggleStateFlow

    private val startTimeState = MutableStateFlow(0L)

    /**
     * Mirrors words: Loading while the list is null, Loaded with the list otherwise. The collector
     * lives as long as the view model's scope.
     */
    val flashcardsStateFlow: StateFlow<FlashcardsState> =
        MutableStateFlow<FlashcardsState>(FlashcardsState.Loading).also { state ->
            viewModelScope.launch { words.collect { state.value = if (it == null) FlashcardsState.Loading else FlashcardsState.Loaded(it) } }
        }

    /**
     * Each new words value emits a fresh default WordDetailsUiState; the list itself is not
     * carried into it.
     */
    val wordDetailsUiStateFlow: Flow<WordDetailsUiState> = words.map { WordDetailsUiState() }

    private val snapshotState = MutableStateFlow(CardWordSnapshot())
    val snapshot: StateFlow<CardWordSnapshot> = snapshotState

    private val translationsState = mutableStateOf<Map<String, String>>(emptyMap())
    val translations: State<Map<String, String>> = translationsState

    /**
     * Initializers run in declaration order, so this block must stay below args, wordsState and
     * the other properties loadWords uses.
     */
    init {
        loadWords()
    }

    private fun loadWords() {
        viewModelScope.launch {
            // Any failure is logged and treated as an empty list, so the sheet ends up with no
            // words instead of staying in Loading.
            val loaded = runCatching {
                if (args.episodeId > 0) {
                    wordsRepository.getEpisodeWords(args.episodeId)
                } else {
                    // An unknown word type falls back to LEARNING. Only page 1 of PAGE_SIZE (100)
                    // words is requested.
                    val type = UserWordType.entries.firstOrNull { it.stringValue == args.wordType } ?: UserWordType.LEARNING
                    ShowFlashcardResponseKt.toShowWords(wordsRepository.q(type, PAGE_SIZE, 1)).orEmpty()
                }
            }.onFailure { Timber.e(it) }.getOrDefault(emptyList()).map { it.toWordDetails() }
            // The selected word opens the sheet; the words after it follow, then the ones before.
            val selected = loaded.indexOfFirst { it.wordId == args.c() }.coerceAtLeast(0)
            translateTextUseCase.remember(loaded)
            // With five words and the selected one at index 2, the order becomes 2, 3, 4, 0, 1. An
            // id that is not found gives -1, which is coerced to 0, so the order stays as loaded.
            wordsState.value = loaded.drop(selected) + loaded.take(selected)
        }
    }

    fun fetchFlashcards() {
        // Reloads only after the first load has published its words. While words is still null the
        // call does nothing, so it never starts a second load alongside the first.
        if (wordsState.value == null) return
        loadWords()
    }

    /** Gives the word the stage of the tapped level and keeps the new stage on the shown word. */
    fun updateWordStage(word: WordDetailsModelUi, stage: Int) {
        viewModelScope.launch {
            // The stage is set on the model only when the result is of type c; any other result
            // leaves the shown stage as it was.
            if (updateWordStageUseCase(WordStageInput(word.wordId, stage)) is com.microsoft.clarity.kb.a.c) {
                word.setStage(stage)
            }
        }
    }

    /** Asks the review word lists to reload (the stages shown here may have changed). */
    fun updateWordList() {
        // Writes the current time, so every call produces a new value. Without the repository, the
        // call does nothing.
        globalObserverRepository?.f()?.value = System.currentTimeMillis()
    }

    fun onToggleChanged(enabled: Boolean) {
        toggleStateFlow.value = enabled
    }

    fun updateStartTime(startTime: Long) {
        startTimeState.value = startTime
    }

    fun onReviewLater(word: WordDetailsModelUi) = updateWordStage(word, SpaceRepetitionStatus.NEW.value)

    fun onWordAlreadyKnown(wordId: Long) {
        // Only words in the loaded list can be marked; an unknown id does nothing.
        words.value?.firstOrNull { it.wordId == wordId }?.let { updateWordStage(it, SpaceRepetitionStatus.MASTERED.value) }
    }

    fun onSpellWordClick(text: String) {
        AudioPlayerManager.playAndCacheAudio(text)
    }

    fun getAIExamples(text: String) {
        translate(text)
    }

    fun getExoPlayer(): ExoPlayerFlashcardData? =
        videoPlayerHolder.h()?.let { ExoPlayerFlashcardData.DisplayPlayer(it) }

    fun getYoutubePlayer(): YoutubeFlashcardData? = null

    fun trackFirstAction(product: Int?) = track("next word", product)
    fun trackSecondAction(product: Int?) = track("page", product)
    fun trackThirdAction(product: Int?) = track("word completed", product)
    fun trackFourthAction(product: Int?) = track("open episode", product)
    fun trackFifthAction(product: Int?) = track("close", product)
    fun trackSixthAction(product: Int?) = track("back", product)
    fun trackSeventhAction(product: Int?) = track("word removed", product)

    private fun track(action: String, product: Int?) {
        Timber.d("word details: %s (from %s)", action, product)
    }

    fun translate(text: String) {
        viewModelScope.launch {
            // A null result leaves the map unchanged, and translating the same text again replaces
            // its earlier entry.
            translateTextUseCase(text)?.let { translationsState.value = translationsState.value + (text to it) }
        }
    }

    fun setSelectedExpressionIndex(index: Int) {
        // Only the selected index changes; the card word and the active action are kept.
        snapshotState.value = snapshotState.value.copy(selectedExpression = index)
    }

    fun setActiveReviewAction(action: ReviewAction) {
        snapshotState.value = snapshotState.value.copy(activeAction = action)
    }

    fun handleReviewAction(action: ReviewAction, onDone: () -> Unit) {
        // The word is found by matching its text to the snapshot's card word. Only AlreadyKnow
        // changes the stage. onDone runs for every action, before the stage update finishes.
        val word = words.value?.firstOrNull { it.original == snapshotState.value.cardWord.word }
        if (word != null && action == ReviewAction.AlreadyKnow) updateWordStage(word, SpaceRepetitionStatus.MASTERED.value)
        onDone()
    }

    fun loadCardWordFromRepository(wordData: WordData) {
        // A new snapshot takes only the card word, so the selected expression and action return to
        // CardWordSnapshot's defaults. The expressions are looked up against the words loaded so
        // far, or none while they are still loading.
        snapshotState.value = CardWordSnapshot(CardWord(wordData.word, noteDataRepository.expressionsOf(wordData.word, words.value.orEmpty())))
    }

    fun loadCardWord(word: String) = loadCardWordFromRepository(WordData(word = word))

    private companion object {
        const val PAGE_SIZE = 100
    }
}

/** The sheet's form of a user's word. */
internal fun ShowWord.toWordDetails(): WordDetailsModelUi = WordDetailsModelUi(
    id,
    expression.orEmpty(),
    translation.orEmpty(),
    partOfSpeech.orEmpty(),
    wordContext?.context.orEmpty(),
    wordContext?.contextTranslate.orEmpty(),
    timesSeen,
    lastSeen.orEmpty(),
    stage,
    showTitle,
    wordContext?.timeIni ?: 0L,
    wordContext?.timeEnd ?: 0L,
    episode?.thumbnail,
    showTitle.orEmpty(),
    showID.takeIf { it > 0 },
    episodeID.takeIf { it > 0 },
    expressionDetails.orEmpty().map {
        WordDetailsModelUi.WordDetailsInfo(it.original, it.translation, it.partOfSpeech, null, null, it.tags)
    },
    episode?.video,
    episode?.youtubeLink,
    null,
    null,
    episode?.showDisplay ?: true,
    tags.orEmpty()
)
