/*
 * Backs a say-it dialog. It takes the target sentence from navigation arguments, plays its audio,
 * times a voice recording and uploads that recording for a score. The recording and loading flags
 * are set from outside through setRecording and setLoading. The timer runs on a one-second ticker
 * channel: startVoiceRecordTimer consumes it, resetTimer cancels it, and the next start recreates
 * it. The player listener is attached in init and removed in onCleared, and it clears the playing
 * flag and alternates playback volume. Upload results reach the UI as one-shot events through a
 * conflated channel.
 */
package com.cyreza.presentation.sayit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.media3.common.Player
import com.cyreza.domain.usecases.sayit.PostSayItResultUseCase
import com.cyreza.domain.usecases.words.GetWordAudioUseCase
import com.microsoft.clarity.args.SayItDialogFragmentArgs
import com.microsoft.clarity.base.BaseViewModel
import com.microsoft.clarity.extensions.defaultSharingStarted
import com.microsoft.clarity.extensions.orZero
import com.microsoft.clarity.player.AudioPlayer
import com.microsoft.clarity.recorder.AudioRecorder
import com.microsoft.clarity.request.SayItResultRequest
import com.microsoft.clarity.result.getOrDefault
import com.microsoft.clarity.result.getOrNull
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class SayItViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val audioRecorder: AudioRecorder,
    private val audioPlayer: AudioPlayer,
    private val postSayItResultUseCase: PostSayItResultUseCase,
    private val getWordAudioUseCase: GetWordAudioUseCase,
) : BaseViewModel() {

    val sayItArgs = SayItDialogFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val _loadingFlow = MutableStateFlow(false)
    val loadingFlow: StateFlow<Boolean> = _loadingFlow

    private val _recordingFlow = MutableStateFlow(false)
    val recordingFlow: StateFlow<Boolean> = _recordingFlow

    private val _timerFlow = MutableStateFlow<Int?>(null)
    val timerFlow: StateFlow<Int?> = _timerFlow

    /**
     * True once the timer value reaches 10. The ticker fires first with zero delay and then every
     * second, so the values run 0, 1, 2 and so on, and this turns true about ten seconds after the
     * timer starts.
     */
    val minDurationReached =
        timerFlow.map { it.orZero() >= 10 }.stateIn(viewModelScope, defaultSharingStarted(), false)

    /**
     * Line breaks are stripped from the argument text, and this value is what playSentence sends
     * to the audio lookup.
     */
    val sentenceFlow =
        flow { emit(sayItArgs.sayItWordModel.text.replace("\n", "")) }.stateIn(
            viewModelScope,
            defaultSharingStarted(),
            "",
        )
    private val _playingFlow = MutableStateFlow(false)
    val playingFlow: StateFlow<Boolean> = _playingFlow

    private var isFullVolume = false

    /**
     * CONFLATED keeps only the latest undelivered state, so a newer result replaces an unread one
     * instead of queuing behind it.
     */
    private val eventFlowState: Channel<SayItScreenState> = Channel(Channel.CONFLATED)
    val eventFlow: Flow<SayItScreenState> = eventFlowState.receiveAsFlow()

    /**
     * The ticker loop counts seconds here. The count is reset only in resetTimer or when a closed
     * ticker is recreated, so calling startVoiceRecordTimer on a still-open ticker continues from
     * the current count.
     */
    private var elapsedSeconds = 0

    companion object

    /**
     * Created at construction, so a ticker exists before the first start. startVoiceRecordTimer
     * replaces it only after a cancel has closed it.
     */
    private var tickerChannel = createTicker()

    private val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {

            if (playbackState == Player.STATE_ENDED) {
                _playingFlow.value = false
                // Each finished playback switches between half and full volume
                if (!isFullVolume) {
                    audioPlayer.player?.volume = 0.5F
                } else {
                    audioPlayer.player?.volume = 1F
                }

                // Starting from false, the first finished playback sets the volume to 0.5 and the
                // second restores it to 1.0.
                isFullVolume = !isFullVolume
            }
        }
    }

    init {
        attachPlayerListener()
    }

    private fun attachPlayerListener() {
        audioPlayer.player?.addListener(playerListener)
    }

    private fun createTicker(): ReceiveChannel<Unit> {
        return ticker(delayMillis = 1000, initialDelayMillis = 0)
    }

    fun playSentence() {
        // The playing flag is set before the audio is fetched. It is cleared when no audio is
        // obtained, or otherwise by the listener when playback reaches STATE_ENDED.
        _playingFlow.value = true
        viewModelScope.launch {
            val audio = getWordAudioUseCase(sentenceFlow.value).getOrNull()
            if (audio == null) {
                _playingFlow.value = false
                return@launch
            }
            audioPlayer.play(audio)
        }
    }

    fun sendRecordToReview() {
        // Nothing happens, and loading is not shown, when the recorder returns no file.
        val file = audioRecorder.getRecordedFile() ?: return
        loadingLiveData.value = true
        viewModelScope.launch {
            // A failed request yields 0 through getOrDefault, and a Success state is still sent
            // carrying that 0.
            val result = postSayItResultUseCase(
                SayItResultRequest(
                    file = file,
                    words = sayItArgs.sayItWordModel.text,
                    episodeId = sayItArgs.sayItWordModel.episodeId,
                    startTime = sayItArgs.sayItWordModel.startTime,
                    endTime = sayItArgs.sayItWordModel.endTime,
                    encoder = "AMR_WB",
                ),
            ).getOrDefault(0)
            eventFlowState.trySend(
                SayItScreenState.Success(
                    result,
                    sayItArgs.sayItWordModel,
                    sayItArgs.analyticModel,
                ),
            )
            loadingLiveData.value = false
        }
    }

    fun setRecording(isRecording: Boolean) {
        _recordingFlow.value = isRecording
    }

    fun setLoading(isLoading: Boolean) {
        _loadingFlow.value = isLoading
    }

    fun stopRecording() {
        audioRecorder.stop()
    }

    fun startVoiceRecordTimer() {
        // resetTimer cancels the channel, which leaves it closed for receive. A cancelled channel
        // can't be iterated again, so a fresh ticker and a zeroed count are needed.
        if (tickerChannel.isClosedForReceive) {
            elapsedSeconds = 0
            tickerChannel = createTicker()
        }
        viewModelScope.launch {
            // The loop ends when resetTimer cancels the channel, and that also ends this
            // coroutine.
            for (event in tickerChannel) {
                _timerFlow.value = elapsedSeconds

                elapsedSeconds++
            }
        }
    }

    fun cancelRecording() {
        audioRecorder.cancel()
    }

    fun resetTimer() {
        elapsedSeconds = 0
        // Null rather than 0 marks that no timer is running.
        _timerFlow.value = null
        tickerChannel.cancel()
    }

    override fun onCleared() {
        // Restores full volume because the listener may have left the player at half. The listener
        // is then removed so the player no longer calls back into this ViewModel.
        audioPlayer.player?.volume = 1F
        audioPlayer.player?.removeListener(playerListener)
        super.onCleared()
    }
}
