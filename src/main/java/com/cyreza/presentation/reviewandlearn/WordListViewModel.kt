/*
 * Loads a show's words through LoadWordsUseCase, sorts them by their reviewed value, maps them to
 * WordItemUi and publishes them in a StateFlow. A load starts from loadShowList or loadWords, or
 * from a positive tick on the repository's flow once showId is set.
 */
package com.cyreza.presentation.reviewandlearn

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cyreza.utils.messages.SnackbarMessageManager
import com.microsoft.clarity.base.BaseViewModel
import com.microsoft.clarity.mapper.LanguagePairsMapper
import com.microsoft.clarity.repository.GlobalObserverRepository
import com.microsoft.clarity.kb.a as Resource
import com.microsoft.clarity.resource.unwrap
import com.microsoft.clarity.usecase.LoadWordsUseCase
import com.microsoft.clarity.wordlist.WordItemUi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WordListViewModel @Inject constructor(
    private val loadWordsUseCase: LoadWordsUseCase,
    private val snackbarMessageManager: SnackbarMessageManager,
    private val globalObserverRepository: GlobalObserverRepository,
    private val wordTagMapperUi: LanguagePairsMapper
) : BaseViewModel() {

    /**
     * Set to true as each load starts and back to false when its coroutine reaches the end.
     */
    private val loadingLiveData = MutableLiveData<Boolean>(true)
    private val _words = MutableStateFlow<List<WordItemUi>>(emptyList())
    val words: StateFlow<List<WordItemUi>> get() = _words
    /**
     * Only the tick collector reads this, because loadShowList's parameter shadows it, so callers
     * must set it for ticks to reload anything.
     */
    var showId: Int = 0
    var refreshTick = 0L

    init {
        viewModelScope.launch {
            // Reloads the current show's words whenever a positive value is observed.
            globalObserverRepository.tickFlow().collect { value ->
                if (value > 0 && showId > 0) {
                    loadShowList(showId)
                }
            }
        }
    }

    fun loadShowList(showId: Int) {
        loadingLiveData.value = true
        viewModelScope.launch {
            val response = loadWordsUseCase(showId)
            val wordsFromApi = response.unwrap()
            // Both sorts are stable, so the second one fixes the order: ascending by reviewed,
            // with equal values keeping unwrap's order. For example, reviewed 3,1,3 becomes 1,3,3.
            val sortedWordList = wordsFromApi?.sortedWith(WordByNumberDescending())
                ?.sortedWith(WordByNumberAscending())

            // handleError runs before the list is published, and a non-null unwrap result is still
            // shown below.
            if (response is Resource.a) {
                handleError(response.a(), snackbarMessageManager)
            }
            // A null result leaves the previous words in place. Otherwise the whole list is
            // replaced, so collectors see each load.
            sortedWordList?.let {
                // Tags that the mapper turns into null are dropped from each word.
                _words.value = it.map { wordItem ->
                    WordItemUi(
                        id = wordItem.id,
                        expression = wordItem.expression,
                        translation = wordItem.translation,
                        stage = wordItem.stage,
                        reviewed = wordItem.reviewed,
                        interval = wordItem.interval,
                        episodeId = wordItem.episodeID,
                        tags = wordItem.tags.mapNotNull { tag ->
                            wordTagMapperUi.map(tag)
                        }
                    )
                }
            }
            loadingLiveData.value = false
        }
    }

    fun loadWords(showId: Int) = loadShowList(showId)

    fun words(): StateFlow<List<WordItemUi>> = words

    /** The word whose details were open when the player was opened from them (0: none). */
    private var currentId = 0L

    fun setCurrentId(id: Long) {
        currentId = id
    }

    /**
     * Returns the id last passed to setCurrentId, or 0 before any call.
     */
    fun selectedWordId(): Long = currentId
}
