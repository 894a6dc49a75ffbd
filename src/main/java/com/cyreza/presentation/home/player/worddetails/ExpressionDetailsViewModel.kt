/*
 * Holds the currently selected dictionary word and the icons of two languages, and combines them
 * into a per-word list for the screen. loadLanguages fills the language values from stored ids.
 * Navigation and word-selection requests go out as one-off events on a channel, and audio playback
 * runs through the use case.
 */
package com.cyreza.presentation.home.player.worddetails

import androidx.lifecycle.viewModelScope
import com.cyreza.domain.models.stories.DictionaryWord
import com.cyreza.domain.usecases.words.GetWordAudioUseCase
import com.microsoft.clarity.ce.e
import com.microsoft.clarity.kb.a
import com.microsoft.clarity.kb.b
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ExpressionDetailsViewModel @Inject constructor(
    private val audioPlayerHolder: com.microsoft.clarity.Sb.c,
    private val getLanguagesUseCase: com.microsoft.clarity.Pb.c,
    private val getWordAudioUseCase: GetWordAudioUseCase,
    private val localStorage: com.microsoft.clarity.tb.f
) : com.microsoft.clarity.ac.j() {

    /**
     * Null means no word is selected, and wordList then emits null instead of a list.
     */
    private val selectedWordState = MutableStateFlow<DictionaryWord?>(null)
    val selectedWordFlow: StateFlow<DictionaryWord?> = selectedWordState

    private val nativeLanguageState = MutableStateFlow("")
    private val targetLanguageState = MutableStateFlow("")

    /**
     * All three sources are StateFlows, so combine emits as soon as it is collected and again
     * whenever any of them changes.
     */
    val wordList =
        combine(
            selectedWordFlow,
            nativeLanguageState,
            targetLanguageState
        ) { word, nativeLanguage, targetLanguage ->
            word?.originalWords?.map {
                com.microsoft.clarity.Yc.a(it, nativeLanguage, targetLanguage)
            }
        }

    /**
     * CONFLATED keeps only the latest unread event and trySend never suspends, so a WordSelected
     * sent before collection replaces a pending NavigateBack.
     */
    private val eventChannel = Channel<WordDetailsAction>(Channel.CONFLATED)
    /**
     * receiveAsFlow hands each event to just one collector.
     */
    val eventsFlow = eventChannel.receiveAsFlow()

    fun dismiss() {
        eventChannel.trySend(WordDetailsAction.NavigateBack.INSTANCE)
    }

    fun loadLanguages() {
        viewModelScope.launch {
            val languages = getLanguagesUseCase(false).b(emptyList())
            // If no language matches the stored id, find returns null and a null icon reaches e().
            val nativeLanguage = languages.find { it.id == localStorage.B() }
            nativeLanguageState.value = nativeLanguage?.icon.e()
            val targetLanguage = languages.find { it.id == localStorage.e0() }
            targetLanguageState.value = targetLanguage?.icon.e()
        }
    }

    fun showWordDetails(word: DictionaryWord) {
        eventChannel.trySend(WordDetailsAction.WordSelected(word))
    }

    fun playWordAudio(wordText: String) {
        viewModelScope.launch {
            // Audio plays only when the result yields a non-null URL, and the job is cancelled
            // together with viewModelScope.
            val audioUrl = getWordAudioUseCase(wordText).a()
            audioUrl?.let { audioPlayerHolder.j(it) }
        }
    }

    fun setSelectedWord(word: DictionaryWord?) {
        selectedWordState.value = word
    }
}
