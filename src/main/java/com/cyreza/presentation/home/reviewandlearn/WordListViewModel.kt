/*
 * Loads a show's words through loadWordsUseCase, sorts them, converts each one to a
 * ReviewItemModel and publishes the list through wordsLiveData, while loadingState marks the load
 * as in progress. The init block ties reloading to globalObserverRepository, so selectedShowId
 * must be set to a positive id before any reload can happen. The remaining methods each launch one
 * use case call, for a status update, a deletion or audio, and none of them touches wordsState
 * directly.
 */
package com.cyreza.presentation.home.reviewandlearn

import androidx.lifecycle.viewModelScope
import com.cyreza.domain.models.WordStatus
import com.cyreza.domain.usecases.words.GetWordAudioUseCase
import com.cyreza.utils.messages.SnackbarMessageManager
import com.microsoft.clarity.Bb.c
import com.microsoft.clarity.Jb.i
import com.microsoft.clarity.Kd.h
import com.microsoft.clarity.Ra.j
import com.microsoft.clarity.Sa.b
import com.microsoft.clarity.vb.e
import com.microsoft.clarity.vb.g
import com.microsoft.clarity.p2.o
import kotlinx.coroutines.launch

class WordListViewModel(
    private val audioPlayerHolder: c,
    private val loadWordsUseCase: e,
    private val getWordAudioUseCase: GetWordAudioUseCase,
    private val deleteWordUseCase: com.microsoft.clarity.vb.a,
    private val updateWordStatusUseCase: g,
    private val snackbarMessageManager: SnackbarMessageManager,
    private val globalObserverRepository: j,
    val partOfSpeechTitleMapper: com.microsoft.clarity.za.a,
    private val partOfSpeechColorMapper: com.microsoft.clarity.za.a
) : i() {

    private val loadingState = o(true)
    private val wordsState = o<List<ReviewItemModel>>(emptyList())
    val wordsLiveData: androidx.lifecycle.o<List<ReviewItemModel>> = wordsState
    /**
     * Zero means no show is selected, and the init collector skips reloads while it stays zero.
     */
    var selectedShowId = 0

    init {
        // Reload the selected show's words whenever the global observer emits a positive value
        viewModelScope.launch {
            globalObserverRepository.f().collect {
                // The id is read on each emission, so values that arrive before it is set trigger
                // nothing.
                if (it > 0 && selectedShowId > 0) {
                    loadShowList(showId = selectedShowId)
                }
            }
        }
    }

    fun changeWordStatus(
        word: ReviewItemModel,
        isSelected: Boolean
    ) {
        // Skips words whose episode id gives 0 through h.c. Otherwise a checked item maps to
        // LEARNING and an unchecked one to NEW.
        if (h.c(word.episodeId) == 0) return
        viewModelScope.launch {
            val status = if (isSelected) WordStatus.LEARNING else WordStatus.NEW
            updateWordStatusUseCase.b(
                com.microsoft.clarity.vb.h(word.wordId, status)
            )
        }
    }


    fun deleteWord(wordId: Long) {
        viewModelScope.launch {
            deleteWordUseCase.b(wordId)
        }
    }

    fun loadAudio(word: String) {
        viewModelScope.launch {
            // When b.a yields null for the response, nothing is played.
            val audioLink = b.a(getWordAudioUseCase.b(word))

            if (audioLink != null) {
                audioPlayerHolder.j(audioLink)

            }
        }
    }

    fun loadShowList(showId: Int) {
        loadingState.n(true)
        viewModelScope.launch {
            val response = loadWordsUseCase.b(showId)
            // The final order is the one from sortedBy on g(). False sorts before true, so items
            // with g() false come first, and ties keep their earlier order.
            var newWordsList = b.a(response)?.sortedByDescending {
                it.g()
            }?.sortedBy {
                it.g()
            }
            // An a_2 response has its a() reported to snackbarMessageManager through r, and the
            // list step below still runs if b.a returned a list.
            when (response) {
                is com.microsoft.clarity.Sa.a.a_2 -> response.a().r(snackbarMessageManager)
            }

            // If b.a returned null, wordsState keeps its previous list.
            newWordsList?.let {
                // Every item gets the same two counts, taken over the whole list. For 3 items with
                // g() true and 2 with g() false, each item carries 3 and 2.
                wordsState.n(
                    it.map { item ->

                        ReviewItemModel(
                            h.e(item.d()),
                            h.e(item.i()),
                            h.e(item.j()?.a()),
                            h.e(item.j()?.b()),
                            h.e(item.b()?.b()),
                            h.e(item.b()?.d()),
                            h.e(com.microsoft.clarity.Kd.a.e(item.b()?.e())),
                            it.count { resp ->
                                resp.g()
                            },
                            it.count { resp ->
                                resp.g().not()
                            },
                            0,
                            h.h(item.g()),
                            h.d(item.e()),
                            com.microsoft.clarity.Kd.c.k(h.d(item.j()?.d())),
                            com.microsoft.clarity.Kd.c.k(h.d(item.j()?.c())),
                            item.g(),
                            "data_show_rest",
                            h.e(item.b()?.c()),
                            partOfSpeech = partOfSpeechTitleMapper.a(item.f()),
                            partOfSpeechColor = partOfSpeechColorMapper.a(item.f()),
                            episodeId = item.b()?.a()
                        )
                    }
                )
            }
            loadingState.n(false)
        }
    }
}
