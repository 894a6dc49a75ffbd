/*
 * Drives a language-picking screen. fetchLanguages loads the language list and the pairing map
 * once, then posts to _refresh so refreshedLanguages recomputes the items whose ids are keys of
 * that map. Picking a speaking language passes an id to localStorageInterface.W and publishes the
 * paired items through groupedLanguages. changeLanguage runs the change use case, moves the
 * selection flag and emits navigateBack. languageItems and languagePairs are assigned only in
 * fetchLanguages, so calls made before it finishes see an empty list and a null map.
 */
package com.cyreza.presentation.home.settings.language

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.cyreza.domain.models.LanguagePairs
import com.cyreza.domain.usecases.languagepreferences.ChangeLanguageUseCase
import com.cyreza.domain.usecases.languagepreferences.GetLanguageByIdUseCase
import com.cyreza.domain.usecases.languagepreferences.GetLanguagePairsUseCase
import com.microsoft.clarity.cd.j
import com.microsoft.clarity.ce.c
import com.microsoft.clarity.ce.e
import com.microsoft.clarity.ce.f
import com.microsoft.clarity.ce.g
import com.microsoft.clarity.kb.a
import com.microsoft.clarity.kb.b
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class ChangeLanguageViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val localStorageInterface: com.microsoft.clarity.tb.f,
    private val getLanguagesUseCase: com.microsoft.clarity.Pb.c,
    private val changeLanguageUseCase: ChangeLanguageUseCase,
    private val getLanguagePairsUseCase: GetLanguagePairsUseCase,
    private val getLanguageByIdUseCase: GetLanguageByIdUseCase,
    private val languageAnalyticHelper: com.microsoft.clarity.ub.f
) : com.microsoft.clarity.ac.j() {
    /**
     * Map keys are language ids in string form, so lookups use id.toString(); each value lists the
     * ids paired with that key.
     */
    private var languagePairs: LanguagePairs? = null
    private val args = com.microsoft.clarity.cd.g.a(savedStateHandle)

    private val _navigateBack = MutableLiveData<e<Unit>>()
    val navigateBack: LiveData<e<Unit>> = _navigateBack

    /**
     * Never cleared, so the guard in fetchLanguages is what keeps a repeat call from appending the
     * same items again.
     */
    private val languageItems = arrayListOf<j>()

    /**
     * The payload is ignored; each posted value only makes refreshedLanguages recompute.
     */
    private val _refresh = MutableLiveData<e<Unit>>()

    private val _groupedLanguages = MutableLiveData<List<j>>()
    val groupedLanguages: LiveData<List<j>> = _groupedLanguages

    /**
     * Holds false until the flow emits args.b().
     */
    val backButtonVisible: StateFlow<Boolean> = flow {
        emit(args.b())
    }.stateIn(viewModelScope, com.microsoft.clarity.ce.a(), false)
    /**
     * Its value stays null until the first refresh, and onSpeakLanguageSelected indexes into it.
     */
    val refreshedLanguages: LiveData<List<j>> =
        _refresh.map { selectedLanguages(it) }

    fun onBackPressed() {
        _navigateBack.value = e(Unit)
    }

    fun changeLanguage(languageId: Int, languageName: String) {
        // Analytics runs in its own coroutine, so it is not ordered against the change below.
        viewModelScope.launch {
            languageAnalyticHelper.b(
                getLanguageByIdUseCase(languageId).a()?.name
            )
        }

        // The use case is awaited, so the selection flag moves and navigation fires only after it
        // returns; p() is set true before and false after.
        viewModelScope.launch {
            p().value = true
            changeLanguageUseCase(com.microsoft.clarity.Pb.a(languageId, languageName))
            selectLanguage(languageId)
            onBackPressed()
            p().value = false
        }
    }

    fun fetchLanguages() {
        // Skips reloading only when both the pairs and the items are present.
        if (languagePairs != null && languageItems.isNotEmpty()) return
        viewModelScope.launch {
            // Each item records whether its id equals localStorageInterface.B(); if B() returns 3,
            // only the item with id 3 gets true.
            val languages = getLanguagesUseCase(false).b(emptyList())
                .map {
                    j(
                        it,
                        localStorageInterface.B() == it.id
                    )
                }
            languageItems.addAll(languages)
            languagePairs = getLanguagePairsUseCase(com.microsoft.clarity.Pb.b(false)).a()
            // Posted last so selectedLanguages sees both the items and the pairs.
            _refresh.value = e(Unit)
        }
    }

    fun onSpeakLanguageSelected(selectedPosition: Int) {
        val list = arrayListOf<j>()
        // When e0() returns 0, the pairs' default speaking language is used instead of the tapped
        // position.
        if (localStorageInterface.e0() == 0) {
            localStorageInterface.W(languagePairs?.defaultSpeakingLanguage.c())
            updateGroupedLanguages(languagePairs?.defaultSpeakingLanguage.c())
        } else {
            // The position indexes refreshedLanguages, whose order follows the map keys.
            localStorageInterface.W(
                refreshedLanguages.value.f()
                    .getOrNull(selectedPosition)?.a()?.id.c()
            )
            updateGroupedLanguages(
                refreshedLanguages.value.f()
                    .get(selectedPosition).a().id
            )
        }

        viewModelScope.launch {
            // Reads e0() after the W call above.
            languageAnalyticHelper.a(
                getLanguageByIdUseCase(localStorageInterface.e0()).a()?.name
            )
        }
    }

    // Publishes the items of every language that can be paired with the given speaking language
    private fun updateGroupedLanguages(languageId: Int) {
        // With the map {"1": [4, 2]} and items with ids 2, 4 and 5, id 1 yields [item 4, item 2]:
        // output follows the map's order, and ids with no item are dropped.
        val groupedLanguages = mutableListOf<List<j>>()
        val listedLanguages = mutableListOf<Int>()
        val listOfTranslateLanguagesIds =
            languagePairs?.languageMap?.get(languageId.toString())

        listedLanguages.addAll(listOfTranslateLanguagesIds.f())
        listedLanguages.forEach {
            val languageItem = languageItems.filter { languageItem ->
                languageItem.a().id == it
            }
            groupedLanguages.add(languageItem)
        }
        _groupedLanguages.value = groupedLanguages.flatten()
    }

    private fun selectLanguage(languageId: Int) {
        // Clears every flag first, so an id with no matching item leaves none set.
        languageItems.forEach { it.c(false) }
        languageItems.find { it.a().id == languageId }?.c(true)
    }

    private fun selectedLanguages(it: e<Unit>): List<j> {
        val languageList = arrayListOf<j>()
        // With keys "1" and "7" and items with ids 1 and 2, the result is [item 1].
        languagePairs?.languageMap.g().keys.forEach { lang ->
            val find = languageItems.find { it.a().id.toString() == lang }
            if (find != null) languageList.add(find)
        }
        return languageList
    }
}
