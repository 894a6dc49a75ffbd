/*
 * Loads a list of words for a dialog, converts them for display and publishes them, and also emits
 * one-shot dialog actions. loadWordList passes a saved-state argument to the use case, sorts the
 * result newest first, maps each ShowWord through toWordUi into wordListState, and raises p()
 * around the work. The init block calls loadWordList again whenever the observed repository flow
 * emits a positive value. refreshWords sends an action into the conflated event channel.
 */
package com.cyreza.presentation.home.player.dialogs.words

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.cyreza.domain.models.words.ShowWord
import com.microsoft.clarity.Mc.f
import com.microsoft.clarity.Pd.r
import com.cyreza.presentation.WordTagMapperUi as a
import com.microsoft.clarity.ce.i
import com.microsoft.clarity.kb.b
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WordListDialogViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val loadWordsUseCase: com.microsoft.clarity.Mb.b,
    private val globalObserverRepository: com.microsoft.clarity.jb.j,
    private val wordTagMapperUi: a
) : com.microsoft.clarity.ac.j() {

    /**
     * Read once at construction; args.b() is passed to the use case on every load.
     */
    private val args = f.a(savedStateHandle)

    private val wordListState = MutableStateFlow<List<r>>(emptyList())

    val wordList: StateFlow<List<r>> = wordListState

    // Shown while fewer than four words are loaded and nothing is loading
    val needMoreWordsTextVisibility = wordList.combine(p().asFlow()) { words, loading ->
        words.size < 4 && !loading
    }.stateIn(viewModelScope, i.a(), false)

    /**
     * CONFLATED keeps only the latest unreceived action, so trySend never suspends and a newer
     * action replaces one not yet collected.
     */
    private val eventChan = Channel<WordDialogAction>(Channel.CONFLATED)
    val events = eventChan.receiveAsFlow()

    init {
        // Reload the list whenever a positive value is emitted
        viewModelScope.launch {
            // Collects for the whole life of viewModelScope; zero and negative values are ignored.
            globalObserverRepository.f().collect {
                if (it > 0) {
                    loadWordList()
                }
            }
        }
    }

    private fun toWordUi(
        word: ShowWord
    ): r {
        // Tags that the mapper turns into null are dropped, so the result can be shorter than
        // word.tags.
        val wordTags = word.tags.mapNotNull { wordTagMapperUi.a(it) }

        return r(
            wordId = word.id,
            expression = word.expression,
            mean = word.translation,
            stage = word.stage,
            interval = word.interval,
            isReviewed = word.reviewed,
            episodeId = word.episodeID,
            tags = wordTags
        )
    }

    fun loadWordList() {
        // Set before launching, so the flag changes at once on the caller's thread.
        p().value = true
        viewModelScope.launch {
            val wordsList = loadWordsUseCase.invoke(args.b())
            val showWords = wordsList.b(emptyList())
                .sortedByDescending { it.createdAt }
            wordListState.value = showWords.map { toWordUi(it) }
            p().value = false
        }
    }

    fun refreshWords() {
        eventChan.trySend(WordDialogAction.OpenReviewAndLearn)
    }
}
