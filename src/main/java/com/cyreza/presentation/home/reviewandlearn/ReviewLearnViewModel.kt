/*
 * Holds the state of a flashcard review screen as StateFlows. wordList loads the words once
 * through loadFlashcardWordsUseCase, sorts them with ShowWordComparator, passes them with
 * isSelectedWord through Pd.a.d and maps each one to a ReviewItemModel. resetReviewItems copies
 * wordList's current value into reviewItemsFlow, so before the load has emitted it produces an
 * empty list. Video goes through videoPlayerHolder's player. loadAudio feeds audioPlayerHolder and
 * registers a PlayerStateListener that writes bufferingFlow, and onCleared hands the stored
 * listeners back to both players.
 */
package com.cyreza.presentation.home.reviewandlearn

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.cyreza.android.stg.R
import com.cyreza.domain.models.WordStatus
import com.cyreza.domain.models.words.ShowWord
import com.cyreza.domain.usecases.words.GetWordAudioUseCase
import com.cyreza.utils.messages.alertdialog.AlertDialogManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ReviewLearnViewModel(
    savedStateHandle: SavedStateHandle,
    private val loadFlashcardWordsUseCase: com.microsoft.clarity.vb.c,
    private val updateWordStatusUseCase: com.microsoft.clarity.vb.g,
    private val videoPlayerHolder: com.microsoft.clarity.Bb.d,
    private val getWordAudioUseCase: GetWordAudioUseCase,
    private val muteDailyGamesUseCase: com.microsoft.clarity.ob.a,
    sharedPreferences: com.microsoft.clarity.bb.f,
    private val audioPlayerHolder: com.microsoft.clarity.Bb.c,
    private val globalObserverRepository: com.microsoft.clarity.Ra.j,
    private val alertDialogManager: AlertDialogManager
) : com.microsoft.clarity.Jb.i() {

    /**
     * b() here sets the initial mute state, the load argument and whether a load error shows a
     * dialog; c() is matched against each word's e() in isSelectedWord.
     */
    private val savedStatesArgs = com.microsoft.clarity.Jc.C.a(savedStateHandle)
    private val _selectedIndexes = MutableStateFlow<List<Int>>(emptyList())
    private val _isVideoPaused = MutableStateFlow(true)
    val pausedFlow: StateFlow<Boolean> = _isVideoPaused
    /**
     * Starts muted only when both calls are true; for example, j() true and b() false starts
     * unmuted.
     */
    private val isMuted = MutableStateFlow(sharedPreferences.j() && savedStatesArgs.b())

    val mutedFlow: StateFlow<Boolean> = isMuted

    private val _loadingFlow = MutableStateFlow(false)
    /**
     * Exposes the mutable flow itself, so anyone holding the view model can write to it.
     */
    val loadingFlow = _loadingFlow

    private val _reviewItemsFlow = MutableStateFlow<List<ReviewItemModel>>(emptyList())
    val reviewItemsFlow: StateFlow<List<ReviewItemModel>> = _reviewItemsFlow


    private val _isBufferingFlow = MutableStateFlow(false)
    /**
     * Left mutable so that PlayerStateListener can write it directly.
     */
    val bufferingFlow = _isBufferingFlow

    /**
     * The flow body emits at most once. If the response is neither of the two checked types,
     * wordList stays at its empty initial value.
     */
    val wordList: StateFlow<List<ReviewItemModel>> = flow {
        val responseVal = loadFlashcardWordsUseCase(com.microsoft.clarity.vb.d(savedStatesArgs.b()))
        if (responseVal is com.microsoft.clarity.Sa.a.c) {
            emit(
                com.microsoft.clarity.Pd.a.d(
                    responseVal.a()
                        .sortedWith(ShowWordComparator())
                        .toMutableList(),
                    0
                ) { show -> isSelectedWord(show) }
                    .map { buildReviewItem(it) })
        }

        // An error dialog appears only when b() is also true; otherwise a failed load leaves
        // wordList empty.
        if (responseVal is com.microsoft.clarity.Sa.a.a && savedStatesArgs.b()) {
            alertDialogManager.d(com.microsoft.clarity.Vd.a(errorText = R.string.quiz_error_text))
        }
    }.stateIn(
        scope = viewModelScope,
        started = com.microsoft.clarity.Kd.i.a(),
        initialValue = emptyList()
    )

    val player: com.microsoft.clarity.A2.x?
        get() = videoPlayerHolder.d()

    private var playerListener: com.microsoft.clarity.Lc.a? = null

    private var audioListener: PlayerStateListener? = null

    fun getPlayerListener(): com.microsoft.clarity.Lc.a? {
        return playerListener
    }

    /**
     * Both colours start at 0. selectedTextColor takes the first entry of _selectedIndexes, or 0
     * when the list is empty; for example, [5, 2] gives 5. explanationId reuses g(), the same
     * value that learned is derived from and that the comparator sorts on.
     */
    private fun buildReviewItem(word: ShowWord): ReviewItemModel {
        return ReviewItemModel(
            wordId = word.d(),
            episodeId = word.i(),
            selectedWord = com.microsoft.clarity.Kd.h.e(word.j()?.a()),
            episodeTitle = com.microsoft.clarity.Kd.h.e(word.b()?.d()),
            seasonTitle = com.microsoft.clarity.Kd.h.e(com.microsoft.clarity.Kd.a.e(word.b()?.e())),
            startTime = com.microsoft.clarity.Kd.h.e(word.j()?.b()),
            endTime = com.microsoft.clarity.Kd.h.e(word.b()?.b()),
            backgroundColor = 0,
            textColor = 0,
            selectedTextColor = _selectedIndexes.value.let {
                if (it.isEmpty()) {
                    0
                } else it.first()
            },
            learned = com.microsoft.clarity.Kd.h.h(word.g()),
            wordIndex = com.microsoft.clarity.Kd.h.d(word.e()),
            contextId = com.microsoft.clarity.Kd.h.d(word.j()?.d()),
            meaningId = com.microsoft.clarity.Kd.h.d(word.j()?.c()),
            explanationId = word.g(),
            questionText = "data_show_rest",
            videoId = word.b()?.a()
        )
    }

    private fun isSelectedWord(word: ShowWord): Boolean {
        return word.e() == savedStatesArgs.c()
    }

    fun setPaused(isPaused: Boolean) {
        _isVideoPaused.value = isPaused
    }

    /**
     * Only the first listener is kept; later calls do nothing. If player is null on that first
     * call, the listener is stored but never passed to U, and no later call retries.
     */
    fun attachPlayerListener(listener: com.microsoft.clarity.Lc.a) {
        if (playerListener == null) {
            playerListener = listener
            player?.U(playerListener!!)
        }
    }

    fun loadAudio(word: String) {
        viewModelScope.launch {
            // When Sa.b.a returns null, j() is skipped, but the listener steps below still run.
            com.microsoft.clarity.Sa.b.a(getWordAudioUseCase(word))?.let {
                audioPlayerHolder.j(it)
            }
            // Each call replaces the PlayerStateListener on the audio player, even if the audio
            // load failed.
            audioPlayerHolder.c()?.h(1F)
            // The previous listener goes to C before the new one is created, so audioListener
            // holds at most one PlayerStateListener.
            audioListener?.let { audioPlayerHolder.c()?.C(it) }
            audioListener = PlayerStateListener(this@ReviewLearnViewModel).also {
                audioPlayerHolder.c()?.U(it)
            }
        }
    }


    fun muteClicked() {
        viewModelScope.launch {
            // The result of Sa.b.b, with false as its second argument, replaces the mute state; it
            // does not toggle the local value.
            isMuted.value = com.microsoft.clarity.Sa.b.b(muteDailyGamesUseCase(Unit), false)
        }
    }

    fun playVideo(model: ReviewItemModel) {
        // The view is marked unpaused before the video request is made, whatever q() then does.
        _isVideoPaused.value = false
        videoPlayerHolder.q(
            model.videoId,
            com.microsoft.clarity.Kd.c.k(model.startTime),
            com.microsoft.clarity.Kd.c.k(model.endTime)
        )
    }

    fun resetReviewItems() {
        // Clearing first means the next assignment changes the value whenever the mapped list is
        // non-empty. Collectors may still skip the empty value because StateFlow conflates.
        _reviewItemsFlow.value = emptyList()
        // Each item's textColor becomes its selectedTextColor, and explanationId is reset to
        // false.
        _reviewItemsFlow.value = wordList.value.map { model ->
            model.copy(textColor = model.selectedTextColor, explanationId = false)
        }

    }

    /**
     * Acts on the video player from videoPlayerHolder, not on audioPlayerHolder, and does so only
     * when Kd.h.h of S() is true.
     */
    fun stopAudio() {
        if (com.microsoft.clarity.Kd.h.h(player?.S())) {
            player?.stop()
            _isVideoPaused.value = true
        }
    }
    fun updateWordList() {
        viewModelScope.launch {
            // Writes the current time in epoch milliseconds through the repository.
            globalObserverRepository.f().h(System.currentTimeMillis())
        }
    }
    fun updateWordStatus(model: ReviewItemModel?, status: WordStatus) {
        // Skips the update when Kd.h.c applied to the model's videoId gives 0.
        if (com.microsoft.clarity.Kd.h.c(model?.videoId) == 0) {
            return
        }
        viewModelScope.launch {
            updateWordStatusUseCase(
                com.microsoft.clarity.vb.h(
                    com.microsoft.clarity.Kd.h.d(model?.wordIndex),
                    status
                )
            )
        }
    }

    override fun onCleared() {
        // playerListener is passed to C but is not cleared; only audioListener is set to null.
        playerListener?.let {
            player?.C(it)
        }
        audioListener?.let {
            audioPlayerHolder.c()?.C(it)
        }
        audioListener = null
        super.onCleared()
    }
}
