/*
 * Drives a flashcard review screen: it turns words loaded for a show, or stored words, into
 * ReviewItemModel lists, plays each card's video segment and word audio, logs analytics for card
 * actions and updates a word's status. setShowId fills _listElements, then selectedIndices, then
 * _showInfo, and reviewLiveData combines the first and last into the LiveData the screen observes;
 * reviewFlow does the same from storedWords and _shows. initPlayer initializes both player holders
 * and attaches listeners to player that keep isPaused and isBuffering in step. Each item carries a
 * source tag that updateWordStatus later uses to pick which use case updates the word.
 */
package com.cyreza.presentation.home.review_and_learn

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import audio.GetWordAudioUseCase
import com.google.android.exoplayer2.Player
import com.cyreza.data.network.models.response.ListElementResponse
import com.cyreza.domain.AnalyticsEvent
import com.cyreza.domain.AnalyticsLogger
import com.cyreza.domain.LocalStorage
import com.cyreza.domain.models.show.ShowInfo
import com.cyreza.domain.usecases.db.UpdateStoredWordsUseCase
import com.cyreza.domain.usecases.home.review.LoadWordsUseCase
import com.cyreza.domain.usecases.home.review.UpdateWordToLearningStatusUseCase
import com.cyreza.domain.usecases.home.show.GetShowUseCase
import com.cyreza.domain.usecases.language_preferences.GetLanguagesUseCase
import com.cyreza.presentation.BaseViewModel
import entities.StoredWord
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import player.AudioPlayerHolder
import player.VideoPlayerHolder
import result.getOrDefault
import result.getOrNull

class ReviewLearnViewModel(
    private val loadWordsUseCase: LoadWordsUseCase,
    private val updateWordToLearningStatusUseCase: UpdateWordToLearningStatusUseCase,
    private val getShowUseCase: GetShowUseCase,
    private val videoPlayerHolder: VideoPlayerHolder,
    private val wordUseCase: UpdateStoredWordsUseCase,
    private val getWordAudioUseCase: GetWordAudioUseCase,
    private val analyticsLogger: AnalyticsLogger,
    private val getLanguagesUseCase: GetLanguagesUseCase,
    private val localStorageInterface: LocalStorage,
    private val audioPlayerHolder: AudioPlayerHolder
) : BaseViewModel() {

    /**
     * Raw words for the current show, replaced on each setShowId call; one of the two inputs of
     * reviewLiveData.
     */
    private val _listElements = MutableStateFlow<List<ListElementResponse>>(emptyList())
    private val _showInfo = MutableStateFlow<ShowInfo?>(null)

    /**
     * Positions, in the g()-descending order built by setShowId, of words whose g() is 0.
     * reviewLiveData reads only its first entry, and because it is not a combine input, its
     * changes alone do not re-emit items.
     */
    private val selectedIndices = MutableStateFlow<List<Int>>(emptyList())
    val isPaused = MutableStateFlow<Boolean>(true)
    private val _shows = MutableStateFlow<List<ShowInfo>>(emptyList())


    private val storedWords = MutableStateFlow<List<StoredWord>>(emptyList())

    /**
     * Rebuilds the whole list whenever storedWords or a distinct shows list changes. Every item in
     * one emission carries the same three counts, computed over all words rather than per item.
     */
    val reviewFlow: Flow<List<ReviewItemModel>> = combine(
        storedWords,
        _shows.distinctUntilChanged()
    ) { words, shows ->
        words.map { storedWord ->
            val imageEpisode = storedWord.d()
            val subtitlesNative = storedWord.i()
            // Requires a show whose c() equals the word's f(); with no match the !! throws inside
            // the combine.
            val showName = shows.firstOrNull { show -> show.c() == storedWord.f() }!!.f()
            val subtitlesTranslate = storedWord.j()
            val videoUrl = storedWord.l()
            ReviewItemModel(
                word = storedWord.m(),
                wordTranslation = storedWord.e().toString(),
                subtitlesNative = subtitlesNative,
                subtitlesTranslate = subtitlesTranslate,
                imageEpisode = imageEpisode,
                videoUrl = videoUrl,
                showName = showName,
                newCount = words.filter { it.o() }.size,
                learningCount = words.filterNot { it.o() }.size,
                reviewCount = words.filter { it.o() }.size,
                status = 0L,
                id = storedWord.n(),
                position = storedWord.g(),
                endTime = storedWord.c(),
                learned = storedWord.o(),
                source = "data_base"
            )
        }
    }

    private val showId = MutableStateFlow(0L)
    private val isLoading = MutableStateFlow<Boolean>(false)

    val isBuffering = MutableStateFlow<Boolean>(false)

    val reviewItems = MutableLiveData<List<ReviewItemModel>>()
    private val reviewLiveData = combine(
        _listElements, _showInfo.distinctUntilChanged()
    ) { words, show ->

        val filteredWords = words.sortedWith(compareBy({ it.g() == 1L }, { it.d().lowercase(Locale.getDefault()) }))
        filteredWords.map { word ->
            ReviewItemModel(
                word = word.d(),
                wordTranslation = word.k(),
                subtitlesNative = word.n().a()!!,
                subtitlesTranslate = word.n().b()!!,
                videoUrl = word.b().b(),
                imageEpisode = word.b().a(),
                showName = show?.f() ?: "",
                newCount = words.filter { it.g() == 1L }.size,
                learningCount = words.filter { it.g() == 0L }.size,
                reviewCount = if (selectedIndices.value.isEmpty()) 0 else selectedIndices.value.first(),
                status = word.g(),
                id = word.e(),
                position = word.n().d(),
                endTime = word.n().c(),
                learned = word.g() == 1L,
                source = "data_show_rest"
            )
        }
    }.asLiveData()

    val reviewItemsLiveData: LiveData<List<ReviewItemModel>> = reviewLiveData

    val isAudioReady = MutableStateFlow<Boolean>(false)

    val player: Player
        get() = videoPlayerHolder.getPlayer()


    init {
        isPaused.value = true
    }

    /**
     * Each call initializes both holders again and adds one more listener to player, so calling it
     * twice attaches two listeners.
     */
    fun initPlayer(context: Context) {
        videoPlayerHolder.initialize(context)
        audioPlayerHolder.initialize(context)

        player.addListener(object : Player.EventListener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                super.onPlayerStateChanged(playWhenReady, playbackState)
                // Any state other than buffering clears isBuffering.
                isBuffering.value = playbackState == Player.STATE_BUFFERING
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                super.onIsPlayingChanged(isPlaying)
                isPaused.value = !isPlaying
            }
        })
    }

    /**
     * Each call adds a new listener to the audio player, and earlier ones stay attached. If no
     * audio comes back, the source is left unchanged, but the volume and the listener are still
     * applied.
     */
    fun loadAudio(word: String) {
        launch {
            getWordAudioUseCase.execute(word)
                .getOrNull()
                ?.let {
                    audioPlayerHolder.setSource(it)
                }
            audioPlayerHolder.player?.audioComponent?.setVolume(10f)

            audioPlayerHolder.player?.addListener(object : Player.EventListener {
                override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                    super.onPlayerStateChanged(playWhenReady, playbackState)
                    // Only READY and ENDED change isAudioReady; any other state leaves the last
                    // value in place.
                    when (playbackState) {
                        Player.STATE_READY -> {
                            isAudioReady.value = true
                        }

                        Player.STATE_ENDED -> {
                            isAudioReady.value = false
                        }
                    }
                }
            })
        }
    }

    /**
     * The language code falls back to an empty string when the lookup returns null. The show name
     * comes from the caller here, whereas onCardSwiped takes it from _showInfo.
     */
    fun onCardFlip(showName: String) {
        launch {
            analyticsLogger.logEvent(
                AnalyticsEvent.Review.Flashcards.cardFlip(
                    language = getLanguagesUseCase.getLanguageById(
                        localStorageInterface.getUserId(),
                        false
                    )?.code ?: "",
                    showName = showName
                )
            )
        }
    }

    fun onCardSwiped() {
        launch {
            analyticsLogger.logEvent(
                AnalyticsEvent.Review.Flashcards.cardSwipe(
                    language = getLanguagesUseCase.getLanguageById(
                        localStorageInterface.getUserId(),
                        false
                    )?.code ?: "",
                    showName = _showInfo.value?.f() ?: ""
                )
            )
        }
    }

    fun onPlayButtonClicked(model: ReviewItemModel) {
        // This is set before playback actually starts; the listener from initPlayer overwrites it
        // once the playing state changes.
        isPaused.value = false
        launch {
            Log.d("LOGGER", "playButton")
            analyticsLogger.logEvent(
                AnalyticsEvent.Review.Flashcards.playButton(
                    language = getLanguagesUseCase.getLanguageById(
                        localStorageInterface.getUserId(),
                        false
                    )?.code ?: "",
                    showName = model.showName
                )
            )
        }
        // The model's position and endTime are scaled by 1000 here, for items from either source.
        videoPlayerHolder.playSegment(
            model.videoUrl,
            model.position * 1000L,
            model.endTime * 1000L,
        )
    }

    fun resetReviewItems() {
        // Reads reviewItemsLiveData rather than reviewItems, and the !! throws if it has no value
        // yet. The result goes to reviewItems, so reviewItemsLiveData keeps its own value.
        val currentItems = reviewItemsLiveData.value
        // Example: an item with newCount 3, learningCount 2 and reviewCount 1 becomes newCount 0,
        // learningCount 1, learned false.
        val revertedItems = currentItems!!.map { justLearned ->
            justLearned.copy(
                newCount = 0,
                learningCount = justLearned.reviewCount,
                learned = false
            )
        }
        reviewItems.value = revertedItems
    }

    fun setShowId(id: Long) {
        // A fresh list is built per call, and selectedIndices is assigned this same list after
        // each addition.
        val ids = emptyList<Int>().toMutableList()
        launch {
            // A failed load yields an empty list. The loop below then does nothing, so
            // selectedIndices keeps the positions from the previous call.
            _listElements.value = loadWordsUseCase.execute(id).getOrDefault(emptyList())

            // Collect the positions of the words that are still being learned
            _listElements.value
                .sortedByDescending { it.g() }
                .forEachIndexed { index, word ->
                    if (word.g() == 0L) {
                        ids += index
                        selectedIndices.value = ids
                    }
                }
            // The show is fetched after the words. Until it arrives, reviewLiveData maps the new
            // words with a null show and an empty show name.
            _showInfo.value = getShowUseCase.execute(id).getOrNull()
        }
    }


    fun pausePlayer() {
        // Does nothing when the player is not playing, and it stops playback rather than pausing
        // it.
        if (player.isPlaying) {
            player.stop()
            isPaused.value = true
        }
    }

    private fun updateDataBaseWordStatus(id: Long) {
        launch {
            // Matches on n(), the same value reviewFlow puts into id; when nothing matches, no
            // update is made.
            storedWords.value.find { it.n() == id }?.let { word ->
                wordUseCase.updateWord(word.copy(learned = true))
            }
        }
    }

    private fun updateWordToLearningStatus(id: Long) {
        launch {
            updateWordToLearningStatusUseCase.execute(id)
        }
    }

    fun updateWordStatus(id: Long, type: String) {
        // These strings match the source values set by reviewFlow and reviewLiveData; any other
        // type updates nothing.
        if (type == "data_show_rest") updateWordToLearningStatus(id)
        if (type == "data_base") updateDataBaseWordStatus(id)
    }
}
