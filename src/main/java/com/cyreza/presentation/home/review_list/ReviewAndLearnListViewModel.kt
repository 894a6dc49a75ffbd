package com.cyreza.presentation.home.review_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cyreza.data.network.models.response.ReviewAndLernUserModel
import com.cyreza.domain.LocalStorage
import com.cyreza.domain.models.review.DataReviewModel
import com.cyreza.domain.usecases.globalupdates.ObserveWordsToLearnUseCase
import com.cyreza.domain.usecases.home.review.GetUserWordListUseCase
import com.cyreza.domain.usecases.language_preferences.ObserveLanguageChangeUseCase
import com.cyreza.presentation.BaseViewModel
import com.cyreza.utils.Event
import kotlinx.coroutines.launch
import result.getData
import result.isSuccess

/**
 * Holds the review-and-learn word list and its navigation events. Construction starts two
 * collectors, one on words-to-learn updates and one on language changes, and each emission calls
 * loadWordList; the fragment's onCreate calls it too. loadWordList fetches the user's words, sorts
 * them so words with statistics come first, and posts the result only on success. A failure
 * therefore leaves the previous list in place. Both collectors run in viewModelScope, so they end
 * when that scope is cancelled.
 */
class ReviewAndLearnListViewModel(
    private val localStorageInterface: LocalStorage,
    private val getUserWordListUseCase: GetUserWordListUseCase,
    private val observeLanguageChangeUseCase: ObserveLanguageChangeUseCase,
    private val observeWordsToLearnUseCase: ObserveWordsToLearnUseCase
) : BaseViewModel() {

    private val wordListLiveData = MutableLiveData<List<ReviewAndLernUserModel>>()
    private val navigationEventsMutable = MutableLiveData<Event<DataReviewModel>>()

    val navigationEvents: LiveData<Event<DataReviewModel>> = navigationEventsMutable
    val wordList = wordListLiveData

    init {
        observeRefreshEvents()
    }

    private fun observeRefreshEvents() {

        // Each collect suspends for as long as its flow runs, so the two run in separate
        // coroutines.
        viewModelScope.launch {
            observeWordsToLearnUseCase(Unit).collect(WordsRefreshCollector(this@ReviewAndLearnListViewModel))
        }
        viewModelScope.launch {
            observeLanguageChangeUseCase(Unit).collect(LanguageRefreshCollector(this@ReviewAndLearnListViewModel))
        }
    }

    fun loadWordList() {
        // Each call launches its own coroutine, so overlapping loads may finish in any order, and
        // the last one to finish sets the list.
        viewModelScope.launch {
            val result = getUserWordListUseCase(Unit)
            if (result.isSuccess()) {
                val userWordList = (result.getData())?.sortedWith(WordListSortComparator())
                wordListLiveData.value = (userWordList)
            }
        }
    }

    fun markListSeen() {
        localStorageInterface.setReviewListSeen(true)
    }

    fun onWordClicked(it: ReviewAndLernUserModel) {
        // Each tap posts a new Event carrying the tapped word's showId with the fixed label
        // "Show".
        navigationEventsMutable.value = Event(DataReviewModel(it.showId, "Show"))
    }
}
