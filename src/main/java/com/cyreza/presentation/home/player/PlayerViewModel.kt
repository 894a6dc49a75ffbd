/*
 * Drives the episode player screen: it loads a show's episode, subtitles, word list and season
 * episodes through the use cases, then keeps subtitle text, speed, auto-pause and repeat state in
 * step with playback. Subtitle lines reach the screen by two paths, player messages set at each
 * line's start and end and position updates passed to onPositionChanged, and both end in
 * originalSubtitle or cleanOriginalSub. Screen intents arrive as PlayerAction values in one
 * conflated channel, which is shared once and mapped to click events, while the alias members near
 * the end expose the same state under the names the screens read. Free users get a per-second
 * countdown and every session gets a two-second watch-time report; onIsPlayingChanged starts and
 * stops both, and onCleared cancels both. Each player call goes through playerController?., so
 * nothing reaches the player until setPlayerAdapter has run.
 */
package com.cyreza.presentation.home.player

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.media3.common.Player
import androidx.media3.exoplayer.dash.DashMediaSource
import com.cyreza.android.stg.R
import com.cyreza.domain.PlaybackSpeed
import com.cyreza.domain.models.SupportedLanguage
import com.cyreza.domain.models.show.Episode
import com.cyreza.domain.models.show.EpisodeInfo
import com.cyreza.domain.models.stories.DictionaryWord
import com.cyreza.domain.models.words.ShowWord
import com.cyreza.presentation.home.player.models.PlayerContent
import com.cyreza.presentation.home.player.models.ShowPlayerContent
import com.cyreza.presentation.home.player.netflix.MslSessionException
import com.cyreza.presentation.home.player.netflix.NetflixManifestException
import com.cyreza.presentation.home.player.netflix.NetflixMediaSourceInitializer
import com.cyreza.presentation.home.scenes.SubtitleSeekEvent
import com.cyreza.presentation.sayit.SayItAnalyticModel
import com.cyreza.presentation.sayit.SayItWordModel
import com.cyreza.utils.asBoolean
import com.cyreza.utils.extensions.isNullOrBlankText
import com.cyreza.utils.messages.SnackbarMessageManager
import com.cyreza.utils.vttparser.ParsedTextEntry
import com.cyreza.utils.vttparser.SubtitleEntry
import com.cyreza.utils.vttparser.toDictionaryWord
import com.microsoft.clarity.analytics.PlayerAnalyticLogger
import com.microsoft.clarity.base.BaseViewModel
import com.microsoft.clarity.catalog.EpisodeItemUi
import com.microsoft.clarity.exceptions.PlayerExceptionParams
import com.microsoft.clarity.extensions.Event
import com.microsoft.clarity.extensions.defaultSharingStarted
import com.microsoft.clarity.extensions.isTrue
import com.microsoft.clarity.extensions.millisToSeconds
import com.microsoft.clarity.extensions.orEmptyString
import com.microsoft.clarity.extensions.orZero
import com.microsoft.clarity.lists.nextAfter
import com.microsoft.clarity.lists.previousBefore
import com.microsoft.clarity.logging.AppLogger
import com.microsoft.clarity.msl.MslClient
import com.microsoft.clarity.params.EpisodeParams
import com.microsoft.clarity.params.SaveSettingParams
import com.microsoft.clarity.params.SubtitlesParams
import com.microsoft.clarity.params.WatchTimeParams
import com.microsoft.clarity.player.LanguageSettings
import com.microsoft.clarity.player.PlaybackProgress
import com.microsoft.clarity.player.PlayerEvents
import com.microsoft.clarity.player.PlayerFragmentArgs
import com.microsoft.clarity.player.PlayerMappers
import com.microsoft.clarity.player.PlayerUseCases
import com.microsoft.clarity.player.VisibilitySettings
import com.microsoft.clarity.playercontrol.PlayerController
import com.microsoft.clarity.playerholder.AudioPlayerHolder
import com.microsoft.clarity.playerholder.VideoPlayerHolder
import com.microsoft.clarity.playerui.EpisodeUi
import com.microsoft.clarity.playerui.SubtitleBoundsUi
import com.microsoft.clarity.playerui.WordUi
import com.microsoft.clarity.preferences.EncryptedPreferences
import com.microsoft.clarity.repository.GlobalObserverRepository
import com.microsoft.clarity.result.DataResult
import com.microsoft.clarity.result.dataOrDefault
import com.microsoft.clarity.result.dataOrNull
import com.microsoft.clarity.storage.LocalStorageInterface
import com.microsoft.clarity.wordanalytics.WordAnalyticHelper
import com.microsoft.clarity.words.AddWordParams
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlin.math.abs
import androidx.lifecycle.asFlow
import com.cyreza.utils.internetdetector.internetConnectionFlow
import com.microsoft.clarity.cast.CastSessionListener
import com.cyreza.presentation.home.player.mapper.TransliterationTranscriptMapper
import com.microsoft.clarity.player.Transcript
import com.microsoft.clarity.player.TranscriptSentence
import com.microsoft.clarity.words.WordDetails
import com.microsoft.clarity.words.WordModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn

/**
 * Its overrides onPlayerReady, onPositionChanged, onPlaybackEnded, onIsPlayingChanged, onBuffering
 * and onUserInteraction are the entry points for player callbacks. languageSettings,
 * visibilitySettings and playerEvents are public, so the screens can read and call them directly.
 */
@HiltViewModel
class PlayerViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val globalObserverRepository: GlobalObserverRepository,
    private val useCases: PlayerUseCases,
    private val mappers: PlayerMappers,
    private val videoPlayerHolder: VideoPlayerHolder,
    private val audioPlayerHolder: AudioPlayerHolder,
    private val localStorageInterface: LocalStorageInterface,
    private val playerAnalyticLogger: PlayerAnalyticLogger,
    private val mslClient: MslClient,
    private val encryptedPreferences: EncryptedPreferences,
    val languageSettings: LanguageSettings,
    val visibilitySettings: VisibilitySettings,
    val playerEvents: PlayerEvents,
    private val snackbarMessageManager: SnackbarMessageManager,
    private val appContext: Context,
    private val wordAnalyticHelper: WordAnalyticHelper,
) : BaseViewModel(), PlayerEventsListener {

    /**
     * Read once at construction. isTrailer goes into every episode request and title choice, and
     * isMusicCatalog decides whether setPlayerContent offers suggestions.
     */
    private val playerArgs = PlayerFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Id of the word last returned by addWordToLearn. 0 means no word has been added yet, and
     * sendWordInteraction does nothing while it stays 0.
     */
    private var lastAddedWordId: Int = 0
    /**
     * Set by startShow; openSayIt returns at once until it is non-null.
     */
    private var sayItAnalytic: SayItAnalyticModel? = null
    /**
     * The episode the timers, credits logic and position logic work on. It is assigned before
     * startEpisode runs, and startEpisode copies it into currentEpisodeState.
     */
    private var currentEpisodeUi: EpisodeUi? = null
    private var nextEpisodeUi: EpisodeUi? = null
    var playerController: PlayerController? = null
    /**
     * Set true when the credits message fires or a position update passes creditsStart, and reset
     * by startPlayback. While it is true, onPlaybackEnded skips its finished notice.
     */
    private var creditsReached: Boolean = false
    /**
     * Only a successful media source build in tryPlayNetflixVideo writes it.
     */
    var dashMediaSource: DashMediaSource? = null
        private set
    /**
     * Last line that onPositionChanged handed to originalSubtitle, so repeated updates inside one
     * line don't publish it again.
     */
    private var lastSubtitleEntry: SubtitleEntry? = null
    /**
     * End time of the line where auto-pause last stopped, so each line pauses only once.
     */
    private var lastAutoPausedEndTime: Long? = null
    /**
     * Server refresh of free time started by tickFreemiumTime. A new refresh launches only when
     * this one is no longer active.
     */
    private var freemiumCheckJob: Job? = null
    /**
     * Horizontal spot of the tapped word. onWordClicked sets it only when a position is given.
     */
    var selectedWordPosition: Float = 0f
        private set

    private val currentEpisodeState = MutableStateFlow<EpisodeUi?>(null)
    val currentEpisodeFlow: StateFlow<EpisodeUi?> = currentEpisodeState
    /**
     * Free watch time left, seeded from local storage and written back by stopFreeWatchTimer.
     */
    val freemiumTimeLeft = MutableStateFlow(localStorageInterface.freemiumTimeLeft())
    val freemiumTimeLeftFlow: StateFlow<Long> = freemiumTimeLeft
    /**
     * Both tickers are created at construction, but their ticks are only consumed once a start
     * method loops over them. cancel closes a ticker, and the start methods build a new one when
     * it is closed for receive.
     */
    private var freemiumTicker: ReceiveChannel<Unit> = createSecondTicker()
    private var watchTimeTicker: ReceiveChannel<Unit> = createTwoSecondTicker()

    /**
     * For each progress update, a negative duration skips everything. Otherwise, reaching or
     * passing the duration sends the finished notice (position 60000 of duration 60000 does, 59000
     * doesn't), then the progress state and onPositionChanged get the position. The lambda refers
     * to playbackProgressState, declared below, so it must not run during construction.
     */
    val progressUpdateListener: com.microsoft.clarity.m7.d.d =
        com.microsoft.clarity.m7.d.d { position, duration ->
            if (duration >= 0L) {
                if (position >= duration) notifyEpisodeFinished()
                playbackProgressState.value = PlaybackProgress(position, duration)
                onPositionChanged(position)
            }
        }

    private val playbackProgressState = MutableStateFlow<PlaybackProgress?>(null)
    val playbackProgress: StateFlow<PlaybackProgress?> = playbackProgressState.asStateFlow()

    private val currentSubtitleText = MutableStateFlow<String?>(null)
    val currentSubtitleTextFlow: StateFlow<String?> = currentSubtitleText.asStateFlow()

    /**
     * Starts as an empty list. updateSubtitles replaces it only with a non-null line's entries,
     * and cleanOriginalSub empties it.
     */
    private val currentTextEntriesState = MutableStateFlow<List<ParsedTextEntry>?>(emptyList())
    val currentTextEntries: StateFlow<List<ParsedTextEntry>?> = currentTextEntriesState.asStateFlow()

    private val translatedText = MutableStateFlow("")
    val translatedTextFlow: MutableStateFlow<String> = translatedText

    val selectedWord = MutableStateFlow<DictionaryWord?>(null)
    val selectedWordFlow: StateFlow<DictionaryWord?> = selectedWord.asStateFlow()

    private val learningLanguageState = MutableStateFlow<SupportedLanguage?>(null)
    val learningLanguage: StateFlow<SupportedLanguage?> = learningLanguageState

    /**
     * True only once both an episode and a learning language are known.
     */
    val isDialectVisible: StateFlow<Boolean> =
        combine(currentEpisodeFlow, learningLanguage) { episode, language ->
            episode != null && language != null
        }.stateIn(viewModelScope, defaultSharingStarted(), false)

    private val wordAudioState = MutableLiveData<Boolean>()
    val wordAudioPlaying: LiveData<Boolean> = wordAudioState

    private val wordListState = MutableStateFlow<List<WordUi>>(emptyList())
    val wordList: StateFlow<List<WordUi>> = wordListState

    private val addedWordsCountState = MutableLiveData<Int>()
    val addedWordsCount: LiveData<Int> = addedWordsCountState

    /**
     * Seeded from storage, so the toggle shows its saved state before any episode loads.
     */
    private val autoPauseEnabledState = MutableStateFlow(localStorageInterface.isAutoPauseEnabled())
    val autoPauseEnabled: StateFlow<Boolean> = autoPauseEnabledState

    /**
     * Set by updateAutoPauseHint from the stored one-time flag.
     */
    val showAutoPauseHint = MutableStateFlow(false)

    /**
     * Speed from the user's saved settings. The speed-gap checks compare it with 1x, and
     * syncPlayerSpeed compares it with the controller's speed.
     */
    val playerSpeed = MutableLiveData<Float>()

    private val selectedSpeedState = MutableStateFlow(1.0f)
    val selectedSpeed: StateFlow<Float> = selectedSpeedState

    /**
     * Written by the gap checks and syncPlayerSpeed to override the chosen speed, and merged into
     * playbackSpeed. As a StateFlow it emits only when its value changes.
     */
    private val forcedPlaybackSpeedState = MutableStateFlow<PlaybackSpeed?>(null)
    val forcedPlaybackSpeed: StateFlow<PlaybackSpeed?> = forcedPlaybackSpeedState

    private val nativeLanguageState = MutableStateFlow<SupportedLanguage?>(null)
    val nativeLanguage: StateFlow<SupportedLanguage?> = nativeLanguageState

    /**
     * Lines in playback order. The same index is used in both originalSubtitles and
     * translatedSubtitles, so the two lists are paired by position.
     */
    private val originalSubtitles = MutableStateFlow<List<SubtitleEntry>>(emptyList())
    private val translatedSubtitles = MutableStateFlow<List<SubtitleEntry>>(emptyList())

    /**
     * Starts true and stays true until a subtitle fetch succeeds with at least one line.
     */
    val isSubtitlesEmpty: StateFlow<Boolean> = originalSubtitles
        .map { entries -> entries.isEmpty() }
        .stateIn(viewModelScope, defaultSharingStarted(), true)

    /**
     * Index of the line last shown, set by originalSubtitle. addWordToLearn, openSayIt, the
     * subtitle seeks, the next-gap check and repeat all read it.
     */
    private val currentSubtitleIndexState = MutableStateFlow(0)
    val currentSubtitleIndex: StateFlow<Int> = currentSubtitleIndexState

    /**
     * Holds the first and last lines, or a default bounds value while there are none.
     */
    val subtitleBounds: StateFlow<SubtitleBoundsUi> = originalSubtitles
        .map { entries -> SubtitleBoundsUi(entries.firstOrNull(), entries.lastOrNull()) }
        .stateIn(viewModelScope, defaultSharingStarted(), SubtitleBoundsUi())

    val episodeTitle: StateFlow<String> = currentEpisodeFlow
        .map { episodeUi -> getEpisodeTitle(episodeUi) }
        .stateIn(viewModelScope, defaultSharingStarted(), "")

    private val episodesState = MutableStateFlow<List<EpisodeItemUi>>(emptyList())
    val episodes: StateFlow<List<EpisodeItemUi>> = episodesState

    val hasEpisodes: StateFlow<Boolean> = episodes
        .map { items -> items.isNotEmpty() }
        .stateIn(viewModelScope, defaultSharingStarted(), false)

    /**
     * Emits whenever the tapped word or either language changes; subtitleSelectionFlow maps it.
     */
    val wordListModel: Flow<Triple<DictionaryWord?, SupportedLanguage?, SupportedLanguage?>> =
        combine(selectedWord, learningLanguage, nativeLanguage) { word, learning, native ->
            Triple(word, learning, native)
        }

    /**
     * True while a cast session is connected (see castListener). Forward subtitle steps then only
     * report the seek through playerEvents.
     */
    private val externalSeekState = MutableStateFlow(false)
    val externalSeek: StateFlow<Boolean> = externalSeekState

    /**
     * Conflated, so if an action isn't received before the next one is sent, only the newer one
     * survives, and trySend never waits. receiveAsFlow hands each action to a single collector,
     * which is why sharedActions fans it out.
     */
    private val actionsChannel = Channel<PlayerAction>(Channel.CONFLATED)
    val actions: Flow<PlayerAction> = actionsChannel.receiveAsFlow()

    /**
     * Repeat loops the current line. toggleRepeat turns auto-pause off, and updateAutoPauseState
     * turns repeat off when auto-pause is stored as on.
     */
    private val repeatEnabledState = MutableStateFlow(false)
    val repeatEnabled: StateFlow<Boolean> = repeatEnabledState

    /**
     * Looks up both languages by the ids in local storage and feeds their names to the analytic
     * session and the state flows, then loads the user's settings. The subtitle switches below are
     * set synchronously from storage, before this coroutine finishes.
     */
    init {
        viewModelScope.launch {
            // Any failure gives an empty list. Both languages then become null, and orEmptyString
            // turns the analytic names into empty strings.
            val languages = useCases.getSupportedLanguages.execute(false).dataOrDefault(emptyList())
            val learning = languages.firstOrNull { language ->
                language.id == localStorageInterface.learningLanguageId()
            }
            playerAnalyticLogger.sessionData().setLearningLanguage(learning?.name.orEmptyString())
            val sessionData = playerAnalyticLogger.sessionData()
            val native = languages.firstOrNull { language ->
                language.id == localStorageInterface.nativeLanguageId()
            }
            sessionData.setNativeLanguage(native?.name.orEmptyString())
            learningLanguageState.value = learning
            nativeLanguageState.value = languages.firstOrNull { language ->
                language.id == localStorageInterface.nativeLanguageId()
            }
            // Runs after the languages are set. It launches its own coroutine, so its results
            // arrive later.
            updateSwitchState()
        }
        languageSettings.setOriginalEnabled(localStorageInterface.isOriginalSubtitlesEnabled())
        languageSettings.setTranslationEnabled(localStorageInterface.isTranslationEnabled())
    }

    /**
     * Resolves the learning language by id again; a failed lookup logs a null name.
     */
    private fun sendWatchVideoAnalytic(episode: Episode, content: ShowPlayerContent) {
        viewModelScope.launch {
            val language = useCases.getLanguage
                .execute(localStorageInterface.learningLanguageId())
                .dataOrNull()
            playerAnalyticLogger.logWatchVideo(content, language?.name, episode)
        }
    }

    /**
     * Saves a tapped word to the user's list, together with the current original and translated
     * lines and the word's grammar JSON.
     */
    private fun addWordToLearn(
        word: DictionaryWord,
        episodeUi: EpisodeUi,
        textEntry: ParsedTextEntry,
    ) {
        viewModelScope.launch {
            // Read before the emptiness check. A missing line at the index gives null, which is
            // passed on as it is.
            val subtitle = originalSubtitles.value.getOrNull(currentSubtitleIndexState.value)
            val translatedSubtitle = translatedSubtitles.value.getOrNull(currentSubtitleIndexState.value)
            // Both the word and its translation must be non-empty, or nothing is saved.
            if (word.word.isEmpty() || word.translation.isEmpty()) return@launch
            val addedWord = useCases.addWordToLearn.execute(
                AddWordParams(
                    word,
                    episodeUi.episode.id,
                    episodeUi.showId,
                    subtitle,
                    translatedSubtitle,
                    textEntry.grammaticalJson,
                )
            ).dataOrDefault(null)
            if (addedWord != null) {
                lastAddedWordId = addedWord.wordId
                if (addedWord.isNewWord) {
                    // Uses postValue on the LiveData; for example, a count of 3 becomes 4. A word
                    // the server already had is not counted again and reports an interaction
                    // instead.
                    addedWordsCountState.postValue(addedWordsCountState.value.orZero() + 1)
                } else {
                    sendWordInteraction()
                }
            }
        }
    }

    // Schedules player messages at the start and end of every subtitle line
    private fun scheduleSubtitleMessages() {
        // Each line gets two messages at window index 0. At startTime the message carries the
        // index, which originalSubtitle gets as a string and parses back. At endTime the message
        // clears the line unless auto-pause paused instead. setDeleteAfterDelivery(false) keeps
        // the messages, so they fire again when playback crosses the same times after a seek back.
        originalSubtitles.value.mapIndexed { index, entry ->
            videoPlayerHolder.exoPlayer
                ?.createMessage { _, payload ->
                    originalSubtitle(payload.toString())
                }
                ?.setPosition(0, entry.startTime)
                ?.setPayload(index)
                ?.setDeleteAfterDelivery(false)
                ?.send()

            videoPlayerHolder.exoPlayer
                ?.createMessage { _, _ ->
                    if (!pauseIfAutoPauseEnabled()) {
                        cleanOriginalSub()
                    }
                }
                ?.setPosition(0, entry.endTime)
                ?.setPayload(entry.endTime)
                ?.setDeleteAfterDelivery(false)
                ?.send()
        }
    }

    /**
     * Returns true when it paused, so the end-of-line message leaves the text on screen while
     * paused.
     */
    private fun pauseIfAutoPauseEnabled(): Boolean {
        if (autoPauseEnabled.value) {
            pausePlayer()
            hideAllPanels()
            return true
        }
        return false
    }

    /**
     * When the saved speed differs from 1x, a gap of more than 4000 ms between the current line's
     * end and the next line's start forces 1x. Example: end 10000 and next start 15000 give a gap
     * of 5000, so RATE_1 is forced. Without a next line the start counts as 0, the gap is negative
     * and nothing changes.
     */
    private fun checkSpeedGapNext() {
        val speed = PlaybackSpeed.RATE_1
        if (playerSpeed.value != speed.rate) {
            val currentEntry = originalSubtitles.value.getOrNull(currentSubtitleIndexState.value)
            val nextEntry = originalSubtitles.value.getOrNull(currentSubtitleIndexState.value + 1)
            if (nextEntry?.startTime.orZero() - currentEntry?.endTime.orZero() > 4000L) {
                forcedPlaybackSpeedState.value = speed
            }
        }
    }

    private fun hideAllPanels() {
        visibilitySettings.hideAll()
    }

    /**
     * Only persists the rate as the user's playerSpeed setting; onPlaybackSpeedSelected applies it
     * to the player.
     */
    private fun changePlayerSpeed(speed: Float) {
        viewModelScope.launch {
            saveUserSetting(speed, "playerSpeed")
        }
    }

    /**
     * A message containing "incorrect", in any letter case, is treated as a login problem: stored
     * credentials are cleared and the login action is sent.
     */
    private fun handlePlaybackError(error: Throwable) {
        if (error.message?.contains("incorrect", true).isTrue()) {
            showLoginError()
        }
    }

    /**
     * The value is sent in its string form; for example, 1.5f becomes "1.5".
     */
    private fun saveUserSetting(value: Float, type: String) {
        viewModelScope.launch {
            useCases.saveUserSetting.execute(SaveSettingParams(type, value.toString()))
        }
    }

    /**
     * Ticker channels with no initial delay: one tick per second for free time, and one per two
     * seconds for watch time.
     */
    private fun createSecondTicker(): ReceiveChannel<Unit> {
        return ticker(delayMillis = 1000L, initialDelayMillis = 0L)
    }

    private fun createTwoSecondTicker(): ReceiveChannel<Unit> {
        return ticker(delayMillis = 2000L, initialDelayMillis = 0L)
    }

    /**
     * The hint shows on the first episode start after the flag is set. The flag is cleared at
     * once, so later starts hide the hint.
     */
    private fun updateAutoPauseHint() {
        when (localStorageInterface.shouldShowAutoPauseHint()) {
            true -> {
                showAutoPauseHint.value = true
                localStorageInterface.setShouldShowAutoPauseHint(false)
            }

            false -> showAutoPauseHint.value = false
        }
    }

    /**
     * Kept for openSayIt, with the episode's tags joined by commas.
     */
    private fun initSayItAnalytic(content: ShowPlayerContent, episode: Episode) {
        sayItAnalytic = SayItAnalyticModel(
            content.storyId,
            episode.title,
            episode.tags.joinToString(","),
            episode.levelName,
            episode.category,
            episode.levelId,
        )
    }

    /**
     * A null thumbnail becomes an empty string, and the order of episodeInfos is kept.
     */
    private fun updateEpisodeList(episodeInfos: List<EpisodeInfo>) {
        val episodes = episodesState
        episodes.value = episodeInfos.map { info ->
            EpisodeItemUi(
                info.id,
                info.thumbnail.orEmptyString(),
                info.title,
                info.number,
                info.progress,
            )
        }
    }

    /**
     * Checks the gap from the current position to the start of the nearest line. Example: position
     * 2000 and nearest start 8000 give a gap of 6000, so 1x is forced when the speed isn't 1x.
     * With no lines the index is null, getOrNull(0) finds nothing, the start counts as 0 and the
     * gap is not positive; a nearest line behind the position also gives a negative gap.
     */
    private fun checkSpeedGap() {
        val speed = PlaybackSpeed.RATE_1
        if (playerSpeed.value != speed.rate) {
            val closestIndex = findClosestSubtitleIndex(playerController?.currentPosition().orZero())
            val closestEntry = originalSubtitles.value.getOrNull(closestIndex.orZero())
            val startTime = closestEntry?.startTime.orZero()
            if (startTime - playerController?.currentPosition().orZero() > 4000L) {
                forcedPlaybackSpeedState.value = speed
            }
        }
    }

    /**
     * Needs currentEpisodeUi set first. For an episode with a netflixId it suspends until the
     * media source is built, so dashMediaSource is already assigned when currentEpisodeState emits
     * the episode. It then fills the analytic session data.
     */
    private suspend fun startEpisode() {
        val episodeUi = currentEpisodeUi ?: return
        if (episodeUi.episode.netflixId.isNotEmpty()) {
            tryPlayNetflixVideo(episodeUi)
        }
        currentEpisodeState.value = episodeUi
        playerAnalyticLogger.sessionData().setEpisodeTitle(episodeUi.episode.title)
        playerAnalyticLogger.sessionData().setDuration(episodeUi.episode.duration)
        playerAnalyticLogger.sessionData().setWatchSource(
            playerAnalyticLogger.watchSource(episodeUi.episode, playerArgs.isTrailer)
        )
    }

    /**
     * Called on each one-second tick. Above 1, it subtracts millisToSeconds(1000L). At 1 or below,
     * it stops the ticker and asks the server for the time left. A positive answer restarts the
     * countdown and an error sets 0; a success with 0 leaves the countdown stopped.
     */
    private fun tickFreemiumTime() {
        val timeLeft = freemiumTimeLeft.value
        if (timeLeft > 1L) {
            freemiumTimeLeft.value = timeLeft - millisToSeconds(1000L)
            return
        }
        freemiumTicker.cancel()
        // Only one refresh runs at a time; a null job counts as inactive.
        if (!freemiumCheckJob?.isActive.isTrue()) {
            freemiumCheckJob = viewModelScope.launch {
                val result = useCases.getFreemiumTime.execute(Unit)
                if (result is DataResult.Success) {
                    val time = result.data
                    freemiumTimeLeft.value = time
                    if (time > 0L) {
                        startFreeWatchTimer()
                    }
                }
                if (result is DataResult.Error) {
                    freemiumTimeLeft.value = 0L
                }
            }
        }
    }

    /**
     * Rebuilds the ticker if cancel closed it, then launches a loop that ends when the ticker is
     * cancelled. A channel hands each tick to one receiver, so loops started twice share the ticks
     * rather than doubling the countdown.
     */
    private fun startFreeWatchTimer() {
        if (freemiumTicker.isClosedForReceive) freemiumTicker = createSecondTicker()
        viewModelScope.launch {
            for (tick in freemiumTicker) {
                tickFreemiumTime()
            }
        }
    }

    /**
     * On success, loading stays on until onPlayerReady clears it; only the error path clears it
     * here. Order matters on success: the Say It data and auto-pause state come first, then
     * currentEpisodeUi, which startEpisode, fetchSubtitles and updateWordList all read.
     */
    private fun startShow(content: ShowPlayerContent) {
        loading.postValue(true)
        playerAnalyticLogger.sessionData().setShowTitle(content.showTitle)
        viewModelScope.launch {
            val result = useCases.getEpisode.execute(
                EpisodeParams(content.startEpisode.position, playerArgs.isTrailer)
            )
            if (result is DataResult.Success) {
                val episode = result.data
                initSayItAnalytic(content, episode)
                updateAutoPauseState()
                currentEpisodeUi = EpisodeUi.create(
                    null,
                    episode.showId,
                    content.showTitle,
                    episode,
                    episode.nextEpisodePosition == null,
                    episode.isTrailer,
                )
                // Suspends through the media source build before subtitles are requested.
                // fetchSubtitles and updateWordList launch their own coroutines and are not
                // awaited.
                startEpisode()
                fetchSubtitles(episode)
                currentEpisodeUi?.episode?.seasonId?.let { seasonId ->
                    updateEpisodeList(useCases.getEpisodes.execute(seasonId).dataOrDefault(emptyList()))
                }
                updateWordList()
                updateAutoPauseHint()
                sendWatchVideoAnalytic(episode, content)
            }
            if (result is DataResult.Error) {
                AppLogger.error(result.exception, "Error occurred during fetching first episode")
                loading.postValue(false)
                handleError(result.exception, snackbarMessageManager)
            }
        }
    }

    /**
     * Clears the visible line and its translation and checks the gap to the next line. In repeat
     * mode, when not playing, it seeks back to the current line's start.
     */
    private fun cleanOriginalSub() {
        viewModelScope.launch {
            translatedText.value = ""
            currentSubtitleText.value = ""
            currentTextEntriesState.value = emptyList()
            checkSpeedGapNext()
            if (repeatEnabled.value) {
                if (!playerController?.isPlaying().isTrue()) {
                    val entry = originalSubtitles.value.getOrNull(currentSubtitleIndexState.value)
                        ?: return@launch
                    seekTo(entry.startTime)
                }
            }
        }
    }

    /**
     * Every two seconds, sends the controller's position as the episode's watch time, or 0 without
     * a controller. The loop ends when stopUpdateWatchTimeTimer cancels the ticker.
     */
    private fun startUpdateWatchTimeTimer() {
        if (watchTimeTicker.isClosedForReceive) watchTimeTicker = createTwoSecondTicker()
        viewModelScope.launch {
            for (tick in watchTimeTicker) {
                updateWatchTime(playerController?.currentPosition().orZero())
            }
        }
    }

    /**
     * Only a success replaces the lists and then schedules the line messages, which read the new
     * originalSubtitles. An error leaves the previous lists in place.
     */
    private fun fetchSubtitles(episode: Episode) {
        viewModelScope.launch {
            val result = useCases.getSubtitles.execute(
                SubtitlesParams(
                    episode.subtitleUrl,
                    episode.translationUrl,
                    episode.subtitleLanguage,
                    episode.translationLanguage,
                )
            )
            if (result is DataResult.Success) {
                val (original, translated) = result.data
                originalSubtitles.value = original
                translatedSubtitles.value = translated
                scheduleSubtitleMessages()
            }
        }
    }

    /**
     * A null nextPosition follows the current episode's nextEpisodePosition, using 0 when it has
     * none; a given position is used as it is. A failed request returns null.
     */
    private suspend fun loadNextEpisodeAsync(
        episodeUi: EpisodeUi,
        nextPosition: Int?,
    ): EpisodeUi? {
        val result = if (nextPosition == null) {
            useCases.getEpisode.execute(
                EpisodeParams(episodeUi.episode.nextEpisodePosition.orZero(), playerArgs.isTrailer)
            )
        } else {
            useCases.getEpisode.execute(EpisodeParams(nextPosition, playerArgs.isTrailer))
        }
        val episode = result.dataOrDefault(null) ?: return null
        return EpisodeUi.create(
            null,
            episodeUi.showId,
            episodeUi.showTitle,
            episode,
            episode.nextEpisodePosition == null,
        )
    }

    /**
     * Saves the time left before cancelling, so the next session starts from it.
     */
    private fun stopFreeWatchTimer() {
        localStorageInterface.saveFreemiumTimeLeft(freemiumTimeLeft.value)
        freemiumTicker.cancel()
    }

    /**
     * Picks the line whose start is nearest the position, taking the first on ties, then finds its
     * index by binary search on start time, which needs the list sorted by start. Example: starts
     * 1000, 5000 and 9000 with position 6000 give distances 5000, 1000 and 3000, so the result is
     * index 1. No lines give null.
     */
    private fun findClosestSubtitleIndex(position: Long): Int? {
        if (originalSubtitles.value.isEmpty()) return null
        val closestEntry = originalSubtitles.value.minByOrNull { entry ->
            abs(position - entry.startTime)
        }
        return originalSubtitles.value.binarySearch(closestEntry) { first, second ->
            first?.startTime?.toInt().orZero() - second?.startTime?.toInt().orZero()
        }
    }

    private fun logWatchProgress() {
        playerAnalyticLogger.logWatchProgress(playerController?.currentPosition().orZero())
    }

    /**
     * Clears encrypted storage first, then asks the screen for a new login.
     */
    private fun showLoginError() {
        encryptedPreferences.clear()
        actionsChannel.trySend(PlayerAction.NetflixLoginRequired)
    }

    /**
     * Success stores the source. A session error refreshes the session, logs the failure for the
     * episode and asks for login. A manifest error logs its details, shows the error and checks
     * the message for a login problem, and any other error is shown and checked the same way.
     */
    private suspend fun tryPlayNetflixVideo(episodeUi: EpisodeUi) {
        NetflixMediaSourceInitializer(mslClient, encryptedPreferences)
            .createMediaSource(episodeUi.episode.netflixId)
            .onSuccess { mediaSource ->
                dashMediaSource = mediaSource
            }
            .onFailure { error ->
                when (error) {
                    is MslSessionException -> {
                        useCases.refreshMslSession.execute(Unit)
                        useCases.logPlayerException.execute(
                            PlayerExceptionParams(videoId = episodeUi.episode.id)
                        )
                        showLoginError()
                    }

                    is NetflixManifestException -> {
                        useCases.logPlayerException.execute(
                            PlayerExceptionParams(error.details.orEmptyString(), episodeUi.episode.id)
                        )
                        handleError(error, snackbarMessageManager)
                        handlePlaybackError(error)
                    }

                    else -> {
                        handleError(error, snackbarMessageManager)
                        handlePlaybackError(error)
                    }
                }
            }
    }

    /**
     * Re-reads the subtitle settings. If auto-pause is stored as on, it switches repeat off, then
     * publishes the stored auto-pause value.
     */
    private fun updateAutoPauseState() {
        languageSettings.refresh()
        if (localStorageInterface.isAutoPauseEnabled()) {
            repeatEnabledState.value = false
        }
        autoPauseEnabledState.value = localStorageInterface.isAutoPauseEnabled()
    }

    /**
     * Copies the user's subtitle switches into local storage and sets both speed states; a missing
     * speed becomes 0 via orZero. A failed request changes nothing.
     */
    private fun updateSwitchState() {
        viewModelScope.launch {
            val result = useCases.getUser.execute(Unit)
            if (result is DataResult.Success) {
                val user = result.data
                localStorageInterface.setOriginalSubtitlesEnabled(user.settings?.originalSubtitles.asBoolean())
                localStorageInterface.setTranslationEnabled(user.settings?.translationSubtitles.asBoolean())
                playerSpeed.value = user.settings?.playerSpeed?.toFloat().orZero()
                selectedSpeedState.value = user.settings?.playerSpeed?.toFloat().orZero()
            }
        }
    }

    /**
     * Recomputes isLastEpisode from nextEpisodePosition and passes a copy on.
     */
    private fun notifyEpisodeFinished() {
        val episodeUi = currentEpisodeUi
        if (episodeUi != null) {
            playerEvents.onEpisodeFinished(
                episodeUi.copy(isLastEpisode = episodeUi.episode.nextEpisodePosition == null)
            )
        }
    }

    /**
     * Converts milliseconds to whole seconds for the server. Nothing is sent without an episode.
     */
    private suspend fun updateWatchTime(position: Long) {
        val episodeUi = currentEpisodeUi ?: return
        useCases.updateWatchTime.execute(
            WatchTimeParams(episodeUi.episode.id, millisToSeconds(position).toInt(), "")
        )
    }

    /**
     * A regular episode shows the show name and title through player_show_name, or just the title
     * when the show name is empty. A trailer, flagged by either its own field or the screen
     * argument, shows only the show name. No episode gives an empty string.
     */
    private fun getEpisodeTitle(episodeUi: EpisodeUi?): String {
        if (episodeUi == null) return ""
        if (!episodeUi.isTrailer && !playerArgs.isTrailer) {
            if (episodeUi.episode.showName.isNotEmpty()) {
                return appContext.getString(
                    R.string.player_show_name,
                    episodeUi.episode.showName,
                    episodeUi.episode.title,
                )
            }
            return episodeUi.episode.title
        }
        return episodeUi.episode.showName
    }

    /**
     * Pauses and hides the controls before moving one line. Forward takes the line after the one
     * at the current index; during a cast session the seek is only reported through playerEvents
     * and the local player doesn't move. Backward always seeks locally.
     */
    private fun seekSubtitle(event: SubtitleSeekEvent) {
        playerController?.pause()
        visibilitySettings.setControlsVisible(false)
        playerAnalyticLogger.logSubtitleNavigation()
        when (event) {
            SubtitleSeekEvent.FORWARD -> {
                val entry = originalSubtitles.value.nextAfter { subtitle ->
                    subtitle == originalSubtitles.value.getOrNull(currentSubtitleIndexState.value)
                }
                if (entry != null) {
                    val startTime = entry.startTime
                    if (externalSeek.value) {
                        playerEvents.onSeek(startTime)
                        return
                    }
                    seekTo(0, startTime)
                }
            }

            SubtitleSeekEvent.BACKWARD -> seekToPreviousSubtitle()
        }
    }

    /**
     * A null translated entry keeps the old translation. A null original entry sets the text to
     * null but keeps the old word entries. Each text joins its entries with no separator.
     */
    private fun updateSubtitles(
        originalEntry: SubtitleEntry?,
        translatedEntry: SubtitleEntry?,
    ) {
        translatedEntry?.textEntries
            ?.joinToString("") { it.textEntry }
            ?.let { text -> translatedText.value = text }

        currentSubtitleText.value = originalEntry?.textEntries
            ?.joinToString("") { it.textEntry }

        if (originalEntry != null) {
            currentTextEntriesState.value = originalEntry.textEntries
        }
    }

    /**
     * Gets the index as a string from the line messages and from onPositionChanged, so it must be
     * a decimal Int. An index beyond the lists yields null entries.
     */
    private fun originalSubtitle(index: String) {
        viewModelScope.launch {
            val originalEntry = originalSubtitles.value.getOrNull(index.toInt())
            updateSubtitles(originalEntry, translatedSubtitles.value.getOrNull(index.toInt()))
            currentSubtitleIndexState.value = index.toInt()
            syncPlayerSpeed()
        }
    }

    /**
     * When the controller plays at a different speed than the saved one, the speed recorded in the
     * analytic session is forced. With no saved speed, nothing happens.
     */
    private fun syncPlayerSpeed() {
        if (playerController?.speed() != playerSpeed.value && playerSpeed.value != null) {
            forcedPlaybackSpeedState.value = PlaybackSpeed.fromRate(
                playerAnalyticLogger.sessionData().playbackSpeed()
            )
        }
    }

    /**
     * Moves to the line before the one at the current index. It reports the seek through
     * playerEvents as well as seeking locally, also during a cast session.
     */
    private fun seekToPreviousSubtitle() {
        val entry = originalSubtitles.value.previousBefore { subtitle ->
            subtitle == originalSubtitles.value.getOrNull(currentSubtitleIndexState.value)
        }
        if (entry != null) {
            val startTime = entry.startTime
            seekTo(startTime)
            playerEvents.onSeek(startTime)
        }
    }

    /**
     * Tags that the mapper maps to null are dropped.
     */
    private fun toWordUi(word: ShowWord): WordUi {
        val id = word.id
        val isKnown = word.isKnown
        val text = word.text
        val translation = word.translation
        val stage = word.stage
        val episodeId = word.episode?.id
        val tagMapper = mappers.tagMapper
        return WordUi(
            id = id,
            isKnown = isKnown,
            word = text,
            translation = translation,
            stage = stage,
            episodeId = episodeId,
            tags = word.tags.mapNotNull { tag -> tagMapper.map(tag) },
        )
    }

    // Marks the moment the credits start so the next episode can be offered
    private fun scheduleCreditsMessage() {
        // Only an episode with a positive creditsStart gets the message. It is deleted after
        // delivery, so it fires once per scheduling, and startPlayback schedules it on every
        // start.
        val episodeUi = currentEpisodeUi
        if (episodeUi != null && episodeUi.episode.creditsStart > 0L) {
            videoPlayerHolder.exoPlayer
                ?.createMessage { _, _ ->
                    creditsReached = true
                    playerEvents.onCreditsReached(Event(Unit))
                }
                ?.setPosition(0, episodeUi.episode.creditsStart)
                ?.setPayload(null)
                ?.setDeleteAfterDelivery(true)
                ?.send()
        }
    }

    private fun logPause() {
        playerAnalyticLogger.logPause()
    }

    /**
     * Does nothing until a word has been added.
     */
    fun sendWordInteraction() {
        if (lastAddedWordId == 0) return
        viewModelScope.launch {
            useCases.sendWordInteraction.execute(lastAddedWordId)
        }
    }

    fun showEpisodeEnd(episodeUI: EpisodeUi) {
        visibilitySettings.showEpisodeEnd(episodeUI, addedWordsCountState.value.orZero())
    }

    /**
     * Flips auto-pause and persists it; repeat is left as it is.
     */
    fun toggleAutoPause() {
        val enabled = !autoPauseEnabledState.value
        autoPauseEnabledState.value = enabled
        localStorageInterface.setAutoPauseEnabled(enabled)
    }

    fun showNextEpisode(episodeUI: EpisodeUi) {
        visibilitySettings.showNextEpisode(episodeUI)
    }

    fun setPlaying(isPlaying: Boolean) {
        visibilitySettings.setPlaying(isPlaying)
    }

    /**
     * Clears the credits flag and seeks to the resume position only when not already playing. It
     * then logs the start and schedules the credits message.
     */
    fun startPlayback(episodeUI: EpisodeUi) {
        creditsReached = false
        if (!playerController?.isPlaying().isTrue()) {
            playerController?.seekTo(getResumePosition(episodeUI))
        }
        playerAnalyticLogger.logEpisodeStarted()
        scheduleCreditsMessage()
    }

    fun setFullscreen(isFullscreen: Boolean) {
        visibilitySettings.setFullscreen(isFullscreen)
    }

    fun setExternalSeek(enabled: Boolean) {
        externalSeekState.value = enabled
    }

    /**
     * Only ShowPlayerContent starts anything; other content is ignored.
     */
    fun startContent(content: PlayerContent) {
        if (content is ShowPlayerContent) {
            startShow(content)
        }
    }

    fun logPlayerOpened() {
        playerAnalyticLogger.logPlayerOpened()
    }

    fun stopUpdateWatchTimeTimer() {
        watchTimeTicker.cancel()
    }

    fun logPlayerClosed() {
        playerAnalyticLogger.logPlayerClosed()
    }

    fun trackPlayerScreen() {
        wordAnalyticHelper.setScreen(R.id.playerFragment)
    }

    fun onSeekRequested(position: Long) {
        seekTo(position)
        playerAnalyticLogger.logSeek()
    }

    /**
     * Switches auto-pause off and stores that before flipping repeat, so turning repeat on here
     * never leaves auto-pause on.
     */
    fun toggleRepeat() {
        autoPauseEnabledState.value = false
        localStorageInterface.setAutoPauseEnabled(false)
        repeatEnabledState.value = !repeatEnabled.value
    }

    fun updateCatalog() {
        viewModelScope.launch {
            useCases.updateCatalog.execute(Unit)
        }
    }

    /**
     * Loading is cleared here only when there is no current episode or the next one fails to load,
     * and in both cases the current episode stays. On success, loading stays on until
     * onPlayerReady. The next episode replaces the current one before startEpisode, then
     * subtitles, the season list and the word list follow as in startShow.
     */
    fun moveToNextEpisode(nextPosition: Int? = null) {
        loading.postValue(true)
        viewModelScope.launch {
            // return@launch returns postValue's result, so loading is cleared on the way out.
            val episodeUi = currentEpisodeUi ?: return@launch loading.postValue(false)
            nextEpisodeUi = loadNextEpisodeAsync(episodeUi, nextPosition)
            val nextEpisode = nextEpisodeUi ?: return@launch loading.postValue(false)
            currentEpisodeUi = nextEpisode
            playerAnalyticLogger.sessionData().setEpisodeTitle(currentEpisodeUi?.episode?.title.orEmptyString())
            startEpisode()
            fetchSubtitles(nextEpisode.episode)
            nextEpisode.episode.seasonId?.let { seasonId ->
                updateEpisodeList(useCases.getEpisodes.execute(seasonId).dataOrDefault(emptyList()))
            }
            updateWordList()
        }
    }

    fun setAddedWordsCount(count: Int) {
        addedWordsCountState.value = count
    }

    /**
     * Notifies continue-watching observers, passing the current time in milliseconds.
     */
    fun updateContinueWatch() {
        viewModelScope.launch {
            globalObserverRepository.continueWatchUpdates().notifyChanged(System.currentTimeMillis())
        }
    }

    /**
     * With an episode and at least 4 saved words, the learned-words sheet opens instead of the
     * player closing. Example: 4 words open the sheet, 3 close the player.
     */
    fun onBackClicked() {
        visibilitySettings.setControlsVisible(false)
        viewModelScope.launch {
            val episodeUi = currentEpisodeUi
            if (episodeUi != null) {
                if (addedWordsCount.value.orZero() >= 4) {
                    actionsChannel.trySend(PlayerAction.ShowLearnedWords(episodeUi))
                } else {
                    actionsChannel.trySend(PlayerAction.Close)
                }
            } else {
                actionsChannel.trySend(PlayerAction.Close)
            }
        }
    }

    fun onAction(clickEvent: PlayerAction) {
        actionsChannel.trySend(clickEvent)
    }

    fun logWordListOpened() {
        playerAnalyticLogger.logWordListOpened()
    }

    /**
     * Uses episode id 0 when there is no episode. Words are sorted by stage, ascending. The count
     * becomes the list size, replacing any count built up by addWordToLearn.
     */
    fun updateWordList() {
        viewModelScope.launch {
            val episodeId = currentEpisodeUi?.episode?.id.orZero()
            val words = useCases.getShowWords.execute(episodeId)
                .dataOrDefault(emptyList())
                .sortedWith(compareBy { word -> word.stage })
            wordListState.value = words.map { word -> toWordUi(word) }
            addedWordsCountState.postValue(words.size)
        }
    }

    fun onNextEpisodeClicked() {
        moveToNextEpisode()
        playerAnalyticLogger.logNextEpisodeClicked()
    }

    fun updateWordsToLearn() {
        viewModelScope.launch {
            useCases.updateWordsToLearn.execute(Unit)
        }
    }

    /**
     * Applies the speed to the player, records it for analytics and persists it. It then publishes
     * the speed to selectedSpeed, which playbackSpeed follows.
     */
    fun onPlaybackSpeedSelected(playbackSpeed: PlaybackSpeed) {
        playerController?.setSpeed(playbackSpeed)
        playerAnalyticLogger.sessionData().setPlaybackSpeed(playbackSpeed.rate)
        changePlayerSpeed(playbackSpeed.rate)
        playerAnalyticLogger.logSpeedChanged()
        selectedSpeedState.value = playbackSpeed.rate
    }

    /**
     * Clears the loading state that startShow, moveToNextEpisode and onBuffering set.
     */
    override fun onPlayerReady() {
        checkSpeedGap()
        loading.postValue(false)
    }

    /**
     * Handles each progress update in a fixed order: find the line containing the position (both
     * ends included), then credits, auto-pause, repeat, and finally publishing or clearing the
     * line. The window 1..99 counts milliseconds left before a line ends.
     */
    override fun onPositionChanged(position: Long) {
        val subtitleEndWindow = 1..99
        val entry = originalSubtitles.value.firstOrNull { subtitle ->
            position >= subtitle.startTime && position <= subtitle.endTime
        }

        // Every update at or past a positive creditsStart raises the credits event again. A
        // creditsStart of 0 means no credits.
        val creditsStart = currentEpisodeUi?.episode?.creditsStart.orZero()
        if (1L <= creditsStart && creditsStart <= position) {
            creditsReached = true
            playerEvents.onCreditsReached(Event(Unit))
        }

        // Auto-pause stops once per line when 1 to 99 ms are left. Example: line end 12000 at
        // position 11950 leaves 50, so it pauses and records 12000. While auto-pause is on, a
        // position outside any line, or inside the line already paused at, returns here before the
        // line is published or cleared.
        if (autoPauseEnabled.value) {
            if (entry == null) return
            if (lastAutoPausedEndTime == entry.endTime) return
            val timeLeft = entry.endTime - position
            if (timeLeft in subtitleEndWindow) {
                lastAutoPausedEndTime = entry.endTime
                pausePlayer()
                return
            }
        }

        // Repeat jumps back to the line's start in the same window. Example: a line from 4000 to
        // 8000 at position 7920 seeks to 4000. Without visible text or a line, it returns early.
        if (repeatEnabled.value) {
            val text = currentSubtitleTextFlow.value
            if (text?.isBlank().isTrue() || entry == null) return
            val timeLeft = entry.endTime - position
            if (timeLeft in subtitleEndWindow) {
                playerController?.seekTo(entry.startTime)
                return
            }
        }

        // Publishes a line only when it differs from the last one, looking up its index in the
        // list.
        if (entry != null) {
            if (lastSubtitleEntry == entry) return
            originalSubtitle(originalSubtitles.value.indexOf(entry).toString())
            lastSubtitleEntry = entry
        }
        // Outside any line, visible text is cleared unless repeat is on.
        if (entry == null && !repeatEnabled.value) {
            val text = currentSubtitleTextFlow.value
            if (!text.isNullOrBlank()) {
                cleanOriginalSub()
            }
        }
    }

    /**
     * When the credits were reached, the next episode was already offered, so the finished notice
     * is sent only otherwise.
     */
    override fun onPlaybackEnded() {
        logWatchProgress()
        if (!creditsReached) {
            notifyEpisodeFinished()
        }
    }

    /**
     * Watch-time reports run only while playing. For non-premium users the free countdown follows
     * the same switch, and stopping it saves the time left.
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        setPlaying(isPlaying)
        if (isPlaying) {
            startUpdateWatchTimeTimer()
        } else {
            stopUpdateWatchTimeTimer()
        }
        if (!localStorageInterface.isPremium()) {
            if (isPlaying) {
                startFreeWatchTimer()
                return
            }
            stopFreeWatchTimer()
        }
    }

    override fun onBuffering() {
        loading.postValue(true)
    }

    /**
     * The position and click flag are recorded and the click is logged even for an empty word,
     * which then stops here. Otherwise playback pauses. A translation that isn't blank and isn't a
     * lone period makes the word selected and saved; any other translation only logs the missing
     * translation.
     */
    fun onWordClicked(textEntry: ParsedTextEntry, position: Float?) {
        if (position != null) {
            selectedWordPosition = position
        }
        localStorageInterface.setWordClicked(true)
        playerAnalyticLogger.logWordClicked()
        if (textEntry.textEntry.length == 0) return
        pausePlayer()
        // Taken at the current index; a null entry is passed on to toDictionaryWord.
        val entry = originalSubtitles.value.getOrNull(currentSubtitleIndex.value)
        if (!textEntry.translation.isNullOrBlankText() && textEntry.translation != ".") {
            val word = textEntry.toDictionaryWord(entry, currentEpisodeFlow.value, mappers.tagMapper)
            selectedWord.value = word
            currentEpisodeUi?.let { episodeUi ->
                addWordToLearn(word, episodeUi, textEntry)
            }
            return
        }
        playerAnalyticLogger.logWordWithoutTranslation()
    }

    /**
     * Closes the open sheets. Outside repeat it checks the gap and clears the line, so navigation
     * starts from an empty subtitle.
     */
    override fun onUserInteraction() {
        if (visibilitySettings.isSettingsVisible.value) {
            visibilitySettings.setSettingsVisible(false)
        }
        if (visibilitySettings.isWordListVisible.value) {
            visibilitySettings.setWordListVisible(false)
        }
        if (!repeatEnabled.value) {
            checkSpeedGap()
            cleanOriginalSub()
        }
        visibilitySettings.setControlsVisible(false)
        playerAnalyticLogger.logSubtitleNavigation()
    }

    /**
     * Runs in a coroutine, so the pause, the log and the playing state change after the caller
     * returns.
     */
    fun pausePlayer() {
        viewModelScope.launch {
            playerController?.pause()
            logPause()
            setPlaying(false)
        }
    }

    /**
     * Plays the audio URL when one is found, then listens to the audio player and posts its
     * playing state. With no URL, the listener is still added.
     */
    fun playWordAudio(wordText: String) {
        viewModelScope.launch {
            useCases.getWordAudio.execute(wordText).dataOrNull()?.let { audioUrl ->
                audioPlayerHolder.play(audioUrl)
            }
            audioPlayerHolder.player?.addListener(object : Player.Listener {
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    wordAudioState.postValue(isPlaying)
                }
            })
        }
    }

    /**
     * Reads the speed recorded in the analytic session, not the controller's speed.
     */
    fun currentPlaybackRate(): Float {
        return playerAnalyticLogger.sessionData().playbackSpeed()
    }

    fun onReplayClicked() {
        playerAnalyticLogger.logReplay()
        playerController?.replay()
    }

    /**
     * Logs progress before the tickers are cancelled, so the final position is read while the
     * controller is still set.
     */
    override fun onCleared() {
        logWatchProgress()
        playerAnalyticLogger.logSessionEnd()
        freemiumTicker.cancel()
        watchTimeTicker.cancel()
        super.onCleared()
    }

    /**
     * Publishes the stored auto-pause value. updateAutoPauseState then also re-reads the subtitle
     * settings and may turn repeat off.
     */
    fun refreshAutoPause() {
        autoPauseEnabledState.value = localStorageInterface.isAutoPauseEnabled()
        updateAutoPauseState()
    }

    /**
     * Needs startShow to have set the Say It data. The word model carries the visible text and the
     * current line's times, which are 0 when there is no line.
     */
    fun openSayIt() {
        if (sayItAnalytic == null) return
        val entry = originalSubtitles.value.getOrNull(currentSubtitleIndexState.value)
        val model = SayItWordModel(
            currentSubtitleTextFlow.value.toString(),
            currentEpisodeState.value?.episode?.id.orZero(),
            entry?.startTime.orZero(),
            entry?.endTime.orZero(),
        )
        playerAnalyticLogger.logSayItOpened()
        actionsChannel.trySend(PlayerAction.OpenSayIt(model, sayItAnalytic!!))
    }

    fun onPreviousSubtitleClicked() {
        seekSubtitle(SubtitleSeekEvent.BACKWARD)
    }

    fun onNextSubtitleClicked() {
        seekSubtitle(SubtitleSeekEvent.FORWARD)
    }

    /**
     * Reports the seek before moving the player, so listeners learn of it even without a
     * controller.
     */
    fun seekTo(index: Int, position: Long) {
        playerEvents.onSeek(position)
        playerController?.seekTo(index, position)
    }

    fun seekTo(position: Long) {
        playerEvents.onSeek(position)
        playerController?.seekTo(position)
    }

    fun logSubtitleSettingsOpened() {
        playerAnalyticLogger.logSubtitleSettingsOpened()
    }

    /**
     * Both switches on use dualTitle, falling back to dualName. Only original on uses
     * originalTitle, falling back to originalName. Both off use plainTitle, falling back to
     * plainName. Only translation on returns an empty string.
     */
    fun getLocalizedTitle(episode: EpisodeUi): String {
        var title: String
        if (languageSettings.isOriginalEnabled.value && languageSettings.isTranslationEnabled.value) {
            title = episode.episode.dualTitle
            if (title.isEmpty()) {
                title = episode.episode.dualName
            }
        } else {
            title = ""
        }
        if (languageSettings.isOriginalEnabled.value && !languageSettings.isTranslationEnabled.value) {
            title = episode.episode.originalTitle
            if (title.isEmpty()) {
                title = episode.episode.originalName
            }
        }
        if (!languageSettings.isOriginalEnabled.value && !languageSettings.isTranslationEnabled.value) {
            title = episode.episode.plainTitle
            if (title.isEmpty()) {
                return episode.episode.plainName
            }
        }
        return title
    }

    // Resumes from the saved position unless it lies past the credits or the end
    fun getResumePosition(episodeUI: EpisodeUi): Long {
        val watchedPosition = episodeUI.episode.watchedPosition
        val duration = episodeUI.episode.duration
        val creditsStart = episodeUI.episode.creditsStart
        // && binds tighter than ||, so any saved position short of the duration is resumed.
        // Example: 30000 saved of 60000 resumes at 30000. 60000 saved of a 60000 ms episode
        // without credits restarts at 0.
        if (creditsStart > 0L && watchedPosition < creditsStart || watchedPosition < duration) {
            return watchedPosition
        }
        return 0L
    }

    fun logSpeedMenuOpened() {
        playerAnalyticLogger.logSpeedMenuOpened()
    }

    // The names PlayerFragment reads and calls, on the state and actions above.

    /** The base view model's loading state. */
    private val loading get() = p()

    /**
     * Runs after every property above it is set, since init blocks and initializers run in textual
     * order. observeForever keeps forwarding each loading value to the overlay state regardless of
     * any lifecycle.
     */
    init {
        // The player screen shows its loading animation from the player state.
        isLoading.observeForever { visibilitySettings.setLoading(it) }
    }

    /** The episode being played (the player's episode data), once loaded. */
    val episodeData: StateFlow<EpisodeUi?> get() = currentEpisodeFlow
    /**
     * Null while no episode is loaded.
     */
    val videoId: Flow<String?> = currentEpisodeFlow.map { episodeUi -> episodeUi?.episode?.id?.toString() }
    val savedWordsCount: LiveData<Int> get() = addedWordsCount
    val playerOverlay: VisibilitySettings get() = visibilitySettings
    val subtitlesState: LanguageSettings get() = languageSettings
    val isPlaying: StateFlow<Boolean> get() = visibilitySettings.isPlaying
    val words: StateFlow<List<WordUi>> get() = wordList
    /**
     * The word audio LiveData, turned into a Flow for the screens.
     */
    val isSoundPlaying: Flow<Boolean> = wordAudioPlaying.asFlow()
    val internetConnectionState: Flow<Boolean> = appContext.internetConnectionFlow()
    val playbackSpeedValue: StateFlow<Float> get() = selectedSpeed
    /**
     * A snapshot of the current value, not a stream.
     */
    val currentPlaybackSpeed: Float get() = selectedSpeed.value

    /** The speed the player is to play at: the one chosen, or 1x when a long gap forces it. */
    val playbackSpeed: StateFlow<PlaybackSpeed?> =
        merge(selectedSpeed.map { rate -> PlaybackSpeed.fromRate(rate) }, forcedPlaybackSpeed.filterNotNull())
            .stateIn(viewModelScope, defaultSharingStarted(), null)

    /** Where the episode starts: the point the user reached before. */
    val startPosition: Long get() = currentEpisodeUi?.let { episodeUi -> getResumePosition(episodeUi) } ?: 0L

    /** While a Cast device plays, seeks go to it instead of the local player. */
    val castListener = CastSessionListener { isConnected -> setExternalSeek(isConnected) }

    /**
     * Started eagerly with no replay, so this one collector receives every channel action and both
     * flows below see each one. Actions that arrive while nobody collects those flows are not
     * replayed.
     */
    private val sharedActions = actions.shareIn(viewModelScope, SharingStarted.Eagerly)

    /** The actions the fragment carries out (dialogs, leaving, quiz, Say It...). */
    val clickEvents: Flow<PlayerClickEvent> = sharedActions.mapNotNull { action ->
        when (action) {
            // Closing and going back to the show details both return to browsing.
            PlayerAction.Close, PlayerAction.BackToShowDetails.INSTANCE -> PlayerClickEvent.BackToBrowsing
            PlayerAction.StartQuiz.INSTANCE -> PlayerClickEvent.Quiz
            // The words learned in the episode: its word list sheet (which offers their quiz).
            is PlayerAction.ShowLearnedWords -> PlayerClickEvent.WordList(action.episode.showId, action.episode.episode.id)
            // The word counter: the same sheet, on the episode playing.
            PlayerAction.WordCounter.INSTANCE -> currentEpisodeUi?.let { PlayerClickEvent.WordList(it.showId, it.episode.id) }
            // No Netflix session: the user logs in to Netflix again.
            PlayerAction.NetflixLoginRequired -> PlayerClickEvent.NetflixLogin
            PlayerAction.NextEpisode.INSTANCE -> PlayerClickEvent.NextEpisode
            PlayerAction.ChangePlaybackSpeed.INSTANCE -> PlayerClickEvent.PlaybackSpeed
            PlayerAction.BottomSubtitlesSettings.INSTANCE -> PlayerClickEvent.Settings
            PlayerAction.HelpClicked.INSTANCE -> PlayerClickEvent.Info
            // Cancelling the next episode resumes playback. Action types not listed here map to
            // null and are dropped by mapNotNull.
            PlayerAction.CancelNextEpisode.INSTANCE -> PlayerClickEvent.Resume
            is PlayerAction.OpenSayIt -> PlayerClickEvent.SayIt(action.wordModel, action.analyticModel)
            is PlayerAction.SayItSelection -> PlayerClickEvent.SayIt(action.wordModel, action.analyticModel)
            else -> null
        }
    }
    /**
     * Only PlaybackFinished actions, taken from the same shared stream.
     */
    val playbackFinishedActions: Flow<PlayerAction.PlaybackFinished> = sharedActions.filterIsInstance()

    /**
     * Turned on by setPlayerContent for music catalog songs. It is turned off when the list is
     * closed or a song is picked.
     */
    private val musicSuggestionsVisibleState = MutableStateFlow(false)
    val isMusicSuggestionsVisible: StateFlow<Boolean> = musicSuggestionsVisibleState

    /** A song's suggestions: the other songs listed beside it. */
    val musicSuggestions: StateFlow<List<EpisodeItemUi>> = combine(episodes, currentEpisodeFlow) { items, episodeUi ->
        items.filter { item -> item.id != episodeUi?.episode?.id }
    }.stateIn(viewModelScope, defaultSharingStarted(), emptyList())

    /**
     * Starts the content first. For a music catalog song it then loads the show's episodes and
     * shows the suggestions, in a coroutine separate from the season list load in startShow.
     */
    fun setPlayerContent(content: PlayerContent) {
        startContent(content)
        // A song opened from the music catalog offers the songs beside it.
        if (playerArgs.isMusicCatalog && content is ShowPlayerContent) {
            viewModelScope.launch {
                updateEpisodeList(useCases.getEpisodes.execute(content.showId).dataOrDefault(emptyList()))
                musicSuggestionsVisibleState.value = true
            }
        }
    }

    /**
     * Until this runs, and after onViewDestroyed, every controller call here does nothing.
     */
    fun setPlayerAdapter(adapter: PlayerController?) {
        playerController = adapter
    }

    fun pausePlayback() = pausePlayer()

    fun resumePlayback() {
        playerController?.play()
    }

    fun stopPlayer() {
        playerController?.stop()
    }

    fun setPlaybackSpeed(speed: PlaybackSpeed) = onPlaybackSpeedSelected(speed)

    /** The fragment's and the screen's actions: subtitle steps and overlays are handled here. */
    fun sendAction(action: PlayerAction) {
        // Subtitle steps, replay, seeks and hiding the overlay are handled directly; every other
        // action goes to the channel.
        when (action) {
            PlayerAction.HideOverlay -> hideAllPanels()
            PlayerAction.WordsLeft -> onPreviousSubtitleClicked()
            PlayerAction.WordsRight, PlayerAction.NextSubtitle -> onNextSubtitleClicked()
            PlayerAction.ReplayEpisode.INSTANCE -> onReplayClicked()
            is PlayerAction.SeekTo -> onSeekRequested(action.position)
            else -> onAction(action)
        }
    }

    fun pronounce(text: String) = playWordAudio(text)

    fun stopSpeaking() {
        audioPlayerHolder.stop()
    }

    fun trackQuizStarted() = playerAnalyticLogger.logQuizStarted()

    fun trackPlaySoundClick() = playerAnalyticLogger.logPlaySoundClicked()

    fun updateSavedWordsCount(total: Int) = setAddedWordsCount(total)

    fun playNextEpisode() = onNextEpisodeClicked()

    fun onBackPressed() = onBackClicked()

    /**
     * The loaded episode starts through startPlayback, which seeks to the resume position.
     */
    fun onEpisodeLoaded(data: EpisodeUi) = startPlayback(data)

    fun onPlayingStateChanged(isPlaying: Boolean) = onIsPlayingChanged(isPlaying)

    /**
     * Cast playback drives the same timers as the local player.
     */
    fun onCastPlayingChanged(isPlaying: Boolean) = onIsPlayingChanged(isPlaying)

    /** The subtitle settings changed: the switches are kept on the device. */
    fun onSubtitlesSettingsChanged() {
        // Persists the current switches so the next session starts from them.
        localStorageInterface.setOriginalSubtitlesEnabled(languageSettings.isOriginalEnabled.value)
        localStorageInterface.setTranslationEnabled(languageSettings.isTranslationEnabled.value)
    }

    /** The how-it-works help was shown. */
    fun onInfoDialogShown() {
        localStorageInterface.Q0(true)
    }

    /** A free user's time ran out: the countdown stops (the time left, none, is kept) and playback pauses. */
    fun onFreeTimeExpired() {
        // Saves the time left before pausing.
        stopFreeWatchTimer()
        pausePlayer()
    }

    fun onMusicSuggestionsClosed() {
        musicSuggestionsVisibleState.value = false
    }

    /**
     * The position indexes the filtered suggestions, which leave out the playing episode. The
     * item's id is passed as nextPosition.
     */
    fun onMusicSuggestionSelected(position: Int) {
        val suggestion = musicSuggestions.value.getOrNull(position) ?: return
        musicSuggestionsVisibleState.value = false
        moveToNextEpisode(suggestion.id)
    }

    /** The subtitles a Cast device shows with the episode. */
    fun getSubtitlesUrl(data: EpisodeUi): String = data.episode.subtitleUrl

    /** Leaving the player: the watch-time updates stop and the catalog's continue-watching row is refreshed. */
    fun finishSession() {
        // Stops watch-time reports, then logs the close and refreshes continue watching.
        stopUpdateWatchTimeTimer()
        logPlayerClosed()
        updateContinueWatch()
    }

    /** The player's view is gone: its player adapter is no longer used. */
    fun onViewDestroyed() {
        // Pauses through the controller before the reference is dropped; later controller calls
        // then do nothing.
        playerController?.pause()
        playerController = null
    }

    // The names the Compose player screen (composeplayer) reads and calls.

    fun playerState(): VisibilitySettings = visibilitySettings
    val controlsState: VisibilitySettings get() = visibilitySettings
    val subtitleActionState: LanguageSettings get() = languageSettings
    val subtitleSettings: LanguageSettings get() = languageSettings
    val transcriptSettings: LanguageSettings get() = languageSettings

    /** While a Cast device plays the episode (seeks go to it). */
    fun castingState(): StateFlow<Boolean> = externalSeek
    /**
     * The same flag as externalSeek.
     */
    val isTvMode: StateFlow<Boolean> get() = externalSeek

    /** The address of the media a Cast device would play. */
    fun castMediaUrl(media: EpisodeUi): String = media.episode.videoUrl

    fun onPlayerAction(action: PlayerAction) = sendAction(action)
    fun onBackClick() = onBackClicked()
    /**
     * Reset and continue both toggle repeat, so each call flips it.
     */
    fun onResetClick() = toggleRepeat()
    fun onContinuePlayClicked() = toggleRepeat()
    fun onSayItClicked() = openSayIt()
    fun seekBackward() = onPreviousSubtitleClicked()
    fun seekForward() = onNextSubtitleClicked()
    fun playWordSound(word: String) = playWordAudio(word)
    fun loadCreatedWordList() = updateWordList()
    fun collectedWordsCount(): LiveData<Int> = addedWordsCount

    val playbackSpeedFlow: StateFlow<Float> get() = selectedSpeed
    fun playbackSpeedFlow(): StateFlow<Float> = selectedSpeed
    val loopEnabledFlow: StateFlow<Boolean> get() = repeatEnabled
    val loopState: StateFlow<Boolean> get() = repeatEnabled
    val isAutoPauseEnabled: StateFlow<Boolean> get() = autoPauseEnabled
    val currentSubtitleFlow: StateFlow<String?> get() = currentSubtitleTextFlow
    val wordCountLiveData: LiveData<Int> get() = addedWordsCount
    val selectedEpisodeInfo: StateFlow<EpisodeUi?> get() = currentEpisodeFlow
    val currentEpisodeData: StateFlow<EpisodeUi?> get() = currentEpisodeFlow
    val playerData: StateFlow<EpisodeUi?> get() = currentEpisodeFlow
    val primarySubtitleLanguage: StateFlow<SupportedLanguage?> get() = learningLanguage
    val secondarySubtitleLanguage: StateFlow<SupportedLanguage?> get() = nativeLanguage

    /** The subtitle view's lines: the translated line as text, the original line as its words. */
    val subtitleMovementContainerId: StateFlow<String> get() = translatedTextFlow
    /**
     * A null entry list becomes an empty one.
     */
    val subtitleEntries: StateFlow<List<ParsedTextEntry>> =
        currentTextEntries.map { entries -> entries.orEmpty() }.stateIn(viewModelScope, defaultSharingStarted(), emptyList())

    /** A new episode: the subtitle view forgets the word that was tapped. */
    val playerGoingOutOfComposition: Flow<Unit> = currentEpisodeFlow.map { }

    fun onSubtitleWordClicked(entry: ParsedTextEntry, position: Float?) = onWordClicked(entry, position)

    /**
     * tryEmit doesn't suspend the caller.
     */
    fun onSubtitleWordSelected() {
        playerEvents.wordEvent.tryEmit(Unit)
    }

    /** The transcript: the episode's lines, and their transliterations. */
    val transcript: StateFlow<Transcript> = originalSubtitles.map { entries ->
        Transcript(
            entries.map { entry -> TranscriptSentence(entry.textEntries.joinToString("") { it.textEntry }, entry.startTime, false) },
            TransliterationTranscriptMapper().mapSubtitlesToTransliterations(entries),
        )
    }.stateIn(viewModelScope, defaultSharingStarted(), Transcript())
    /**
     * The transcript's active line follows the index of the subtitle line shown.
     */
    val activeSentenceIndex: StateFlow<Int> get() = currentSubtitleIndex

    /** The landscape word list: the words saved from the episode. */
    val createdWordList: Flow<List<WordModel>> = wordList.map { words ->
        words.map { word -> WordModel(word.word, word.translation, word.tags.firstOrNull()?.tag, word.stage) }
    }

    /** The landscape word details: the words of the tapped expression with their languages. */
    val subtitleSelectionFlow: Flow<List<WordDetails>> = wordListModel.map { (word, learning, native) ->
        wordListModel(word, learning, native).orEmpty()
    }

    /**
     * Each settings command only opens its matching sheet through the action stream.
     */
    fun set(command: PlaybackSettingsCommand) {
        when (command) {
            PlaybackSettingsCommand.ShowSpeedSettings -> onAction(PlayerAction.ChangePlaybackSpeed.INSTANCE)
            PlaybackSettingsCommand.ShowSubtitleSettings -> onAction(PlayerAction.BottomSubtitlesSettings.INSTANCE)
        }
    }

    /**
     * Resets the overlay state before acting.
     */
    fun onEvent(event: PlayerEvent) {
        visibilitySettings.reset()
        when (event) {
            PlayerEvent.PlayNextEpisode -> onNextEpisodeClicked()
            PlayerEvent.CancelNextEpisode -> onAction(PlayerAction.CancelNextEpisode.INSTANCE)
        }
    }

    fun handlePlayerControls(controls: PlayerControls) {
        visibilitySettings.reset()
        when (controls) {
            PlayerControls.Replay -> onReplayClicked()
            PlayerControls.NextEpisode -> onNextEpisodeClicked()
        }
    }

    /**
     * ShowBrowsing sends Close, which clickEvents maps to going back to browsing.
     */
    fun handleEffect(effect: PlayerViewEffect) {
        visibilitySettings.reset()
        when (effect) {
            PlayerViewEffect.PlayNextScene -> onNextEpisodeClicked()
            PlayerViewEffect.ShowBrowsing -> onAction(PlayerAction.Close)
        }
    }

    /**
     * Moving to review sends StartQuiz, which clickEvents maps to the quiz.
     */
    fun setPlayerUiEvent(event: PlayerUiEvent) {
        when (event) {
            PlayerUiEvent.MoveToReviewAndLearnDetails -> onAction(PlayerAction.StartQuiz.INSTANCE)
        }
    }

    companion object
}
