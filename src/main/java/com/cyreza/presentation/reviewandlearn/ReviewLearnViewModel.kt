/*
 * Backs a word review screen: it supplies a list of review items, drives a video player and an
 * audio player, and reports what the user does with each word. The word list comes from
 * SharedViewModel's words or, when those are empty, from loadFlashcardWordsUseCase, whose words
 * are sorted unreviewed-first, passed through e() and mapped to ReviewItemModel. Video calls go
 * through the controller handed in by setPlayerController, so stopVideo, playVideoSegment and
 * attachPlayerListener do nothing until it is set. Audio is fetched per word in loadAudio, and a
 * private listener turns player state into audioPlaying. n() detaches both listeners before
 * delegating to the base class.
 */
package com.cyreza.presentation.reviewandlearn

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.cyreza.android.stg.R
import com.cyreza.domain.models.words.ShowWord
import com.cyreza.domain.usecases.games.PostGameResultUseCase
import com.cyreza.domain.usecases.user.SendWordInteractUseCase
import com.cyreza.domain.usecases.words.GetContextWordAudioUseCase
import com.cyreza.utils.messages.alertdialog.AlertDialogManager
import androidx.media3.common.Player
import com.microsoft.clarity.ce.c
import com.microsoft.clarity.ce.d
import com.microsoft.clarity.ce.e
import com.microsoft.clarity.ce.h
import com.microsoft.clarity.he.e
import com.microsoft.clarity.kb.a
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ReviewLearnViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val loadFlashcardWordsUseCase: com.microsoft.clarity.Mb.e,
    private val getContextWordAudioUseCase: GetContextWordAudioUseCase,
    sharedPreferences: com.microsoft.clarity.tb.f,
    private val audioPlayerHolder: com.microsoft.clarity.Sb.c,
    private val globalObserverRepository: com.microsoft.clarity.jb.j,
    private val alertDialogManager: AlertDialogManager,
    private val postGameResultUseCase: PostGameResultUseCase,
    private val sharedViewModel: SharedViewModel,
    private val sendWordInteractUseCase: SendWordInteractUseCase,
) : com.microsoft.clarity.ac.j() {

    /**
     * Built once from the saved state; its members choose the batch size, the load parameters and
     * the word id that buildReviewItems matches.
     */
    private val args: com.microsoft.clarity.Kd.t = com.microsoft.clarity.Kd.t.a(savedStateHandle)
    private var playerController: com.microsoft.clarity.Sb.d? = null
    /**
     * Starts true; playVideoSegment clears it, and stopVideo or setVideoStopped set it again.
     */
    private val _videoStopped = MutableStateFlow(value = true)
    val videoStopped: StateFlow<Boolean> = _videoStopped
    private var listener: Player.Listener? = null
    private var audioListener: Player.Listener? = null

    fun setVideoStopped(value: Boolean) {
        _videoStopped.value = value
    }

    private val _progress = MutableStateFlow(0)
    val progress = _progress.asStateFlow()
    /**
     * Emits one value read from sharedPreferences once collected; until then readers see the
     * initial empty value.
     */
    val learnLanguageName: StateFlow<String> = flow { emit(sharedPreferences.k()) }
        .stateIn(viewModelScope, com.microsoft.clarity.ce.a(), "")
    /**
     * setAutoPlay and setSubtitlesEnabled change only these in-memory flows; nothing in this class
     * writes the values back to sharedPreferences.
     */
    private val _autoPlay = MutableStateFlow(sharedPreferences.b())
    val autoPlay = _autoPlay.asStateFlow()
    private val _subtitlesEnabled = MutableStateFlow(sharedPreferences.O0())
    val subtitlesEnabled: StateFlow<Boolean> = _subtitlesEnabled

    // Exposed as a mutable flag for the screen to read and set.
    val flagState = MutableStateFlow(false)
    val audioPlaying = MutableStateFlow(false)

    // Uses the words already held by the shared view model, otherwise loads them.
    val wordList: StateFlow<List<ReviewItemModel>> = flow {
        // The shared words are read once, when collection starts, so later changes to them do not
        // reach this flow.
        if (sharedViewModel.words.value.isEmpty()) {
            loadFlashcards(this)
        } else {
            emitWordList(this)
        }
    }.stateIn(viewModelScope, com.microsoft.clarity.ce.a(), emptyList())

    private suspend fun emitWordList(collector: FlowCollector<List<ReviewItemModel>>) {
        collector.emit(sharedViewModel.words.value)
    }

    fun setPlayerController(controller: com.microsoft.clarity.Sb.d?) {
        playerController = controller
    }

    fun stopVideo() {
        val player = playerController?.d()
        val state = player?.isPlaying
        // The stop and the flag update happen only when h() holds for isPlaying, which is null
        // when no controller or player is set.
        if (state.h()) {
            player?.stop()
            _videoStopped.value = true
        }
    }

    fun updateWordList() {
        viewModelScope.launch {
            // Each call sends a fresh timestamp in milliseconds to the flow from f().
            globalObserverRepository.f().emit(System.currentTimeMillis())
        }
    }

    fun updateWordStatus(item: ReviewItemModel?, statusValue: Boolean) {
        // Items whose episodeId gives 0 through c() are not posted; a null item goes through the
        // same check.
        if (item?.episodeId.c() == 0) return

        viewModelScope.launch {
            postGameResultUseCase.execute(
                com.microsoft.clarity.Fb.a(
                    item?.wordId.d().toInt(),
                    statusValue,
                    item?.encodedData,
                )
            )
        }
    }

    fun playVideoSegment(videoUrl: String, start: Long, end: Long) {
        // The flag is cleared before start and end are converted with e() and handed to q().
        _videoStopped.value = false
        playerController?.q(videoUrl, start.e(), end.e())
    }

    fun loadAudio(invert: Boolean, nativeWord: String, translatedWord: String) {
        // Exclusive-or of autoPlay and invert: with autoPlay on, invert false gives true and
        // invert true gives false; with autoPlay off the results flip.
        val mutedValue = (!_autoPlay.value && invert) || (_autoPlay.value && !invert)
        viewModelScope.launch {
            val audioUrl = getContextWordAudioUseCase(
                com.microsoft.clarity.Wb.c(mutedValue, nativeWord, translatedWord)
            ).a()
            // When the use case yields no URL, j() is skipped but k() still runs.
            if (audioUrl != null) {
                audioPlayerHolder.j(audioUrl)
            }
            audioPlayerHolder.k()
            // Each call replaces the listener on the audio player; n() removes the last one.
            audioListener?.let { audioPlayerHolder.c()?.removeListener(it) }
            audioListener = PlayerStateListener(this@ReviewLearnViewModel).also {
                audioPlayerHolder.c()?.addListener(it)
            }
        }
    }

    fun attachPlayerListener(listener: Player.Listener) {
        // Only the first listener passed in is kept; later calls are ignored, and n() is where it
        // is removed.
        if (this.listener == null) {
            this.listener = listener
            playerController?.d()?.let {
                it.addListener(this.listener!!)
            }
        }
    }

    private class PlayerStateListener(
        private val model: ReviewLearnViewModel,
    ) : Player.Listener {

        /**
         * States other than ended and ready, such as buffering, leave audioPlaying unchanged.
         */
        override fun onPlaybackStateChanged(state: Int) {
            super.onPlaybackStateChanged(state)
            // The end clears the playing flag, ready sets it.
            if (state == Player.STATE_ENDED) {
                model.audioPlaying.value = false
            }
            if (state == Player.STATE_READY) {
                model.audioPlaying.value = true
            }
        }
    }

    fun incrementProgress() {
        // update retries under contention, so concurrent increments are not lost.
        _progress.update { it + 1 }
    }

    fun sendWordInteraction(wordModel: ReviewItemModel) {
        // Same episode guard as updateWordStatus: items whose episodeId gives 0 through c() send
        // nothing.
        if (wordModel.episodeId.c() == 0) return
        viewModelScope.launch {
            sendWordInteractUseCase.execute(wordModel.wordId.toInt())
        }
    }

    fun setSubtitlesEnabled(currentEnable: Boolean) {
        _subtitlesEnabled.value = currentEnable
    }

    fun setAutoPlay(auto: Boolean) {
        _autoPlay.value = auto
    }

    /**
     * audioListener is nulled after removal, and both listeners are detached before the base
     * cleanup runs.
     */
    override fun n() {
        if (listener != null) {
            playerController?.d()?.removeListener(listener!!)
        }
        audioListener?.let { audioPlayerHolder.c()?.removeListener(it) }
        audioListener = null
        super.n()
    }

    /**
     * Sorts first, then applies e() with index 0 and a predicate matching args.d(), then maps each
     * word to an item.
     */
    private fun buildReviewItems(items: List<ShowWord>): List<ReviewItemModel> {
        return items
            .sortedWith(ShowWordOrderComparator())
            .e(0) { it.id == args.d() }
            .map { it.toReviewItem() }
    }

    private fun ShowWord.toReviewItem(): ReviewItemModel {
        val context = this.wordContext
        val episode = this.episode

        // Arguments are positional, so their order must match the ReviewItemModel constructor;
        // reviewed is passed twice, once through h(), and the literals and emptyList() are the
        // same for every word.
        return ReviewItemModel(
            this.expression,
            this.translation,
            context?.context.e(),
            context?.contextTranslate.e(),
            episode?.thumbnail.e(),
            episode?.video.e(),
            episode?.youtubeLink.e().e(),
            this.reviewed.h(),
            this.id.d(),
            context?.timeIni.d(),
            context?.timeEnd.d(),
            this.reviewed,
            "data_show_rest",
            "file",
            false,
            episode?.id,
            this.stage,
            this.interval,
            episode?.showDisplay.h(),
            this.encodedData,
            this.lineNumber,
            emptyList(),
        )
    }

    private class ShowWordOrderComparator : Comparator<ShowWord> {
        override fun compare(o1: ShowWord, o2: ShowWord): Int {
            // Arguments are swapped and negated so unreviewed words sort first: o1 unreviewed and
            // o2 reviewed gives compareValues(false, true) = -1. Words with equal reviewed compare
            // as 0, and sortedWith is stable, so they keep their loaded order.
            val learnedComparison = compareValues(!o2.reviewed, !o1.reviewed)
            return learnedComparison
        }
    }

    private fun batchSize(): Int {
        // When args.c() holds the size is fixed at 9; otherwise args.f() is clamped, so 0 becomes
        // 1 and 15 becomes 9.
        return if (args.c()) {
            9
        } else {
            args.f().coerceIn(1, 9)
        }
    }

    private suspend fun loadFlashcards(collector: FlowCollector<List<ReviewItemModel>>) {
        // The progress flag is raised before the request and lowered in both handled branches; any
        // other result type emits nothing, so wordList stays at its empty initial value.
        setProgressVisible(true)

        // The group id falls back to the shared view model's groupId when args.e() is zero or
        // negative.
        val params = com.microsoft.clarity.Mb.f(
            args.c(),
            args.g(),
            args.d(),
            args.b(),
            batchSize(),
            if (args.e() > 0) args.e() else sharedViewModel.groupId
        )
        when (val result = loadFlashcardWordsUseCase.execute(params)) {
            is com.microsoft.clarity.kb.a.c -> {
                val words = result.a() as List<ShowWord>
                setProgressVisible(false)
                collector.emit(buildReviewItems(words))
            }

            is com.microsoft.clarity.kb.a.a -> {
                result.a()
                setProgressVisible(false)
                // The dialog always shows the quiz error text with an OK button, whatever the
                // error was.
                showErrorDialog()
            }

            else -> Unit
        }
    }

    private fun setProgressVisible(visible: Boolean) {
        p().value = visible
    }

    private fun showErrorDialog() {
        alertDialogManager.show(
            com.microsoft.clarity.ne.b(messageResId = R.string.quiz_error_text, positiveButtonText = R.string.text_ok),
        )
    }
}
