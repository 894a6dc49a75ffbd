/*
 * Loads the words saved for one show, turns each one into a ReviewItemModel for the review list,
 * and plays a word's audio on request. loadShowList fetches the words and then the show inside
 * viewModelScope, posts the mapped list, and sets loading around that work. selectedWord holds the
 * item the user picked. Audio goes through audioPlayerHolder, which setupAudioPlayer prepares with
 * a Context, and loadAudio passes it whatever the audio use case returns.
 */
package com.cyreza.presentation.home.review_and_learn.review_list

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cyreza.data.network.models.response.ListElementResponse
import com.cyreza.domain.usecases.home.review.LoadWordsUseCase
import com.cyreza.domain.usecases.home.show.GetShowUseCase
import com.cyreza.presentation.BaseViewModel
import com.cyreza.presentation.home.review_and_learn.ReviewItemModel
import com.cyreza.utils.DateFormatter
import com.cyreza.utils.format
import player.AudioPlayerHolder
import audio.GetWordAudioUseCase
import kotlinx.coroutines.launch
import results.unwrap

class WordListViewModel(
    private val audioPlayerHolder: AudioPlayerHolder,
    private val loadWordsUseCase: LoadWordsUseCase,
    private val getShowUseCase: GetShowUseCase,
    private val getWordAudioUseCase: GetWordAudioUseCase
) : BaseViewModel() {

    val selectedWord = MutableLiveData<ReviewItemModel?>()

    /**
     * Starts as true, so the list shows as loading before the first loadShowList call finishes.
     */
    private val _loading = MutableLiveData<Boolean>(true)
    val loading: LiveData<Boolean> = _loading

    private val _wordList: MutableLiveData<List<ReviewItemModel>> =
        MutableLiveData(emptyList<ReviewItemModel>())
    /**
     * Exposed as nullable because loadShowList posts null when the word list cannot be unwrapped.
     */
    val wordList: LiveData<List<ReviewItemModel>?> = _wordList

    fun setupAudioPlayer(context: Context) {
        audioPlayerHolder.setup(context)
    }

    fun filterByType(showId: Long, type: String) {
        // Filtering by type is not implemented yet.
    }

    fun loadAudio(word: String) {
        // Launched in the base view model's own coroutine scope.
        launch {
            val result = getWordAudioUseCase.execute(word)

            // When unwrap yields null, nothing is played.
            result.unwrap()?.let {
                audioPlayerHolder.play(it)
            }
        }
    }

    fun loadShowList(showId: Long) {
        // postValue lets this be called from any thread; the value reaches observers on the main
        // thread.
        _loading.postValue(true)
        viewModelScope.launch {
            val wordListNoSorted: List<ListElementResponse>? =
                loadWordsUseCase.execute(showId).unwrap()

            // Sorting in descending order of reviewed puts entries with reviewed == 1 before those
            // with 0. For example, [0,1,0] becomes [1,0,0].
            val wordList = wordListNoSorted?.sortedByDescending { it.reviewed }

            val show = getShowUseCase.execute(showId).unwrap()


            // Both counts are recomputed over the whole sorted list for every element, so each
            // item carries the same pair. For [1,0,0], every item gets numberEntriesTotal 1 and
            // numberEntriesUnlearned 2. position is the reviewed flag (0 or 1), not the index.
            _wordList.postValue(wordList?.map {
                ReviewItemModel(
                    word = it.expression,
                    wordTranslate = it.wordContext.subtitleNative.format(),
                    phrase = it.translation,
                    phraseTranslate = it.wordContext.subtitleTranslate.format(),
                    imageURL = it.episode.image,
                    videoURL = it.episode.video,
                    tvShow = show?.name.format(),
                    numberEntriesTotal = wordList.filter { it.reviewed == 1 }.size,
                    numberEntriesUnlearned = wordList.filter { it.reviewed == 0 }.size,
                    isSelected = 0,
                    position = it.reviewed.toLong(),
                    wordId = it.id,
                    startSec = DateFormatter.toMillis(it.wordContext.startTime),
                    endSec = DateFormatter.toMillis(it.wordContext.endTime),
                    reviewed = it.reviewed == 1,
                    dataSource = "data_show_rest"
                )
            })
            // Reached only after both use case calls have returned and the mapped list has been
            // posted.
            _loading.postValue(false)
        }
    }

    fun selectWord(it: ReviewItemModel) {
        selectedWord.value = it
    }
}
