/*
 * Loads supported languages and their language pairs, then derives an ordered language list and a
 * group list for the screen. fetchLanguages fills languages, sets languagePairs and then posts to
 * languagesSource, which reruns the map behind sortedLanguages. selectLanguage reads both and
 * posts matching languages to groupsSource. It needs a finished fetch, and in its else branch an
 * observed sortedLanguages, because a mapped LiveData holds no value while unobserved.
 */
package com.cyreza.presentation.preferences.languagepreferences

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.cyreza.domain.models.LanguagePairs
import com.cyreza.domain.models.SupportedLanguage
import com.cyreza.domain.usecases.languagepreferences.GetLanguagePairsUseCase
import com.microsoft.clarity.Pb.c
import com.microsoft.clarity.ac.j
import com.microsoft.clarity.ce.e
import com.microsoft.clarity.ke.d
import com.microsoft.clarity.kb.a
import com.microsoft.clarity.kb.b
import com.microsoft.clarity.tb.f
import kotlinx.coroutines.launch

/**
 * Languages load into a shared list; each fetch replaces what an earlier one loaded.
 */
@dagger.hilt.android.lifecycle.HiltViewModel
class LanguagePreferencesViewModel @javax.inject.Inject constructor(
    private val getLanguagesUseCase: c,
    private val getLanguagePairsUseCase: GetLanguagePairsUseCase,
    private val localStorage: f
) : j() {

    /**
     * Stays null until the first fetch finishes; while it is null, sortedLanguages comes out empty
     * and selectLanguage posts an empty group list.
     */
    var languagePairs: LanguagePairs? = null

    val languages = ArrayList<SupportedLanguage>()

    private val languagesSource = MutableLiveData<e<Unit>>()

    /**
     * Order follows languageMap key order, with each key matched to languages by id text. For
     * example, keys "3","7" with languages 7, 3 and 9 give [3, 7]; 9 is dropped and so is any key
     * with no match.
     */
    val sortedLanguages: LiveData<List<SupportedLanguage>> =
        languagesSource.map {
            val sortedLanguages: MutableList<SupportedLanguage> = languagePairs?.languageMap
                ?.keys.orEmpty()
                .mapNotNull { id ->
                    languages.find { language -> language.id.toString() == id }
                }.toMutableList()
            // The stored language, or the default speaking one when none is stored, goes first
            if (localStorage.e0() == 0) {
                // Used when e0() returns 0; if no language has the default id, the list keeps its
                // key order.
                sortedLanguages.find { language -> language.id == languagePairs?.defaultSpeakingLanguage }
                    ?.let { defaultSpeakingLanguage ->
                        d.a(sortedLanguages, defaultSpeakingLanguage, 0)
                    }
            } else {
                sortedLanguages.find { language -> language.id == localStorage.e0() }?.let { language ->
                    d.a(sortedLanguages, language, 0)
                }
            }
            sortedLanguages
        }

    private val groupsSource = MutableLiveData<List<SupportedLanguage>>()
    val groups: LiveData<List<SupportedLanguage>>
        get() = groupsSource

    /**
     * Uses clear then addAll so that readers keep the same list instance.
     */
    fun fetchLanguages() {
        viewModelScope.launch {
            val loaded = getLanguagesUseCase.invoke(false).b(emptyList())
            languages.clear()
            languages.addAll(loaded)
            // Set before languagesSource so that the map reruns with the new pairs.
            languagePairs = getLanguagePairsUseCase.invoke(com.microsoft.clarity.Pb.b(false)).a()
            // A fresh wrapper is posted each time, so the map reruns even though the payload is
            // always Unit.
            languagesSource.value = e(Unit)
        }
    }

    fun selectLanguage(position: Int) {

        val groupsId = mutableListOf<Int>()


        // On this branch, position is ignored and the default id is used, or 0 if no pairs are
        // loaded.
        if (localStorage.e0() == 0) {
            localStorage.W(languagePairs?.defaultSpeakingLanguage ?: 0)
            languagePairs?.languageMap?.get("${languagePairs?.defaultSpeakingLanguage}")?.let(
                groupsId::addAll
            )
            // Expands ids in map-entry order, with every language per id. For example, entry [5,2]
            // gives [language 5, language 2].
            groupsSource.value =
                groupsId.map { id ->
                    languages.filter { it.id == id }
                }.flatten()
        } else {
            // getOrNull passes 0 to W when position is outside the list.
            val selectedLanguage = sortedLanguages.value.orEmpty().getOrNull(position)
            localStorage.W(selectedLanguage?.id ?: 0)
            val language = sortedLanguages.value.orEmpty()[position]
            languagePairs?.languageMap?.get(language.id.toString())?.let(
                groupsId::addAll
            )
            groupsSource.value =
                groupsId.map { id ->
                    languages.filter { it.id == id }
                }.flatten()
        }


    }
}
