/*
 * Keeps the selected dictionary word and the source and target language codes as state flows, and
 * combines them into a derived list with one item per entry in the word's words list. UI actions
 * either write that state or queue dismiss and show events on a conflated channel that is read as
 * a flow. Until loadLanguages finishes, list items are built with the initial language values.
 */
package com.cyreza.presentation.home.player.worddetails

import androidx.lifecycle.viewModelScope
import com.cyreza.domain.models.stories.DictionaryWord
import com.cyreza.domain.usecases.words.GetWordAudioUseCase
import com.microsoft.clarity.Kd.e
import com.microsoft.clarity.Sa.a
import com.microsoft.clarity.Sa.b
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class WordDetailsViewModel(
    private val audioPlayerHolder: com.microsoft.clarity.Bb.c,
    private val getLanguagesUseCase: com.microsoft.clarity.yb.c,
    private val getWordAudioUseCase: GetWordAudioUseCase,
    private val localStorage: com.microsoft.clarity.bb.f
) : com.microsoft.clarity.Jb.i() {
    private val selectedWordState = MutableStateFlow<DictionaryWord?>(null)
    private val selectedWord: StateFlow<DictionaryWord?> = selectedWordState

    private val sourceLanguage = MutableStateFlow("")
    private val targetLanguage = MutableStateFlow("")

    /**
     * All three sources are state flows, so this emits as soon as it is collected and again
     * whenever any one changes. A null selected word gives a null list, not an empty one.
     */
    private val wordList: Flow<List<com.microsoft.clarity.Hc.a>?> = combine(
        selectedWord,
        sourceLanguage,
        targetLanguage
    ) { word, sLang, tLang ->
        word?.words?.map {
            com.microsoft.clarity.Hc.a(it, sLang, tLang)
        }
    }

    /**
     * Conflated means only the newest unread event is kept, so a ShowWord sent before a pending
     * Dismiss is read replaces it. Each event reaches only one collector.
     */
    private val eventChannel = Channel<WordDetailsEvent>(Channel.CONFLATED)
    private val events = eventChannel.receiveAsFlow()

    fun getWordList(): Flow<List<com.microsoft.clarity.Hc.a>?> = wordList

    fun getEvents() = events

    fun getSelectedWord() = selectedWord

    fun dismissWordDetails() {
        eventChannel.trySend(WordDetailsEvent.Dismiss)
    }

    fun playWordAudio(wordText: String) {
        viewModelScope.launch {
            val url = getWordAudioUseCase(wordText).a()
            // If the use case gives no URL, nothing is passed on.
            url?.let {
                audioPlayerHolder.j(it)
            }
        }
    }

    fun setSelectedWord(word: DictionaryWord?) {
        selectedWordState.value = word
    }

    /**
     * Unlike setSelectedWord, this leaves the selected word state unchanged and only emits an
     * event.
     */
    fun onWordSelected(word: DictionaryWord) {
        eventChannel.trySend(WordDetailsEvent.ShowWord(word))
    }

    fun loadLanguages() {
        viewModelScope.launch {
            val languages = getLanguagesUseCase(false).b(emptyList())
            sourceLanguage.value =
                languages.find { it.id == localStorage.B() }?.code.e()
            targetLanguage.value =
                languages.find { it.id == localStorage.e0() }?.code.e()
        }
    }
}
