/*
 * Hosts the video player screen. The navigation argument's content goes to PlayerViewModel, and
 * the view model's flows and events then drive the player surface, word popup, quizzes, the cast
 * device and navigation. User actions arrive two ways: as view-model click events, and as fragment
 * results returned by dialogs. Both are routed to private handlers that usually pause playback,
 * update playerOverlay, and then navigate or run a command through CommandExecutor. Each
 * episodeData emission rebuilds the player in initPlayer, loads the same media onto the cast
 * device and starts the freemium check. Lifecycle callbacks toggle system bars, the orientation
 * lock and keep-screen-on, and register the cast session listener in onStart and remove it in
 * onPause.
 */
package com.cyreza.presentation.home.player

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.cyreza.android.stg.R
import com.cyreza.domain.PlaybackSpeed
import com.cyreza.domain.models.stories.DictionaryWord
import com.cyreza.presentation.home.HomeActivity
import com.cyreza.presentation.home.player.composeplayer.TranscriptWithTooltip
import com.cyreza.presentation.home.player.models.ShowPlayerContent
import com.cyreza.presentation.home.player.netflix.NetflixLoginActivity
import com.cyreza.presentation.sayit.SayItAnalyticModel
import com.cyreza.presentation.sayit.SayItWordModel
import com.cyreza.utils.collectEventOnLifecycle as collectEvent
import com.cyreza.utils.observeFlow as collectFlow
import com.cyreza.utils.collectWithLifecycle
import com.cyreza.utils.launchAndRepeatWithViewLifecycle
import com.cyreza.utils.messages.SnackbarMessageManager
import com.cyreza.utils.messages.setupSnackbarManager as bindSnackbar
import com.cyreza.utils.paywall.setupPaywallManager as bindPaywall
import com.cyreza.utils.safeLet
import com.microsoft.clarity.analytics.AnalyticsTracker
import com.microsoft.clarity.base.BaseFragment
import com.microsoft.clarity.base.PlayerFragmentArgs
import com.microsoft.clarity.base.PlayerInfoDialogFragment
import com.microsoft.clarity.cast.ChromeCastHelper
import com.microsoft.clarity.chromecast.ChromecastSessionHelper
import com.microsoft.clarity.commands.NavigateBackCommand
import com.microsoft.clarity.commands.OpenEpisodesCommand
import com.microsoft.clarity.commands.OpenPaywallCommand
import com.microsoft.clarity.commands.OpenPlayerSettingsCommand
import com.microsoft.clarity.commands.OpenQuizCommand
import com.microsoft.clarity.commands.OpenSayItCommand
import com.microsoft.clarity.commands.OpenWordCommand
import com.microsoft.clarity.commands.OpenWordsQuizCommand
import com.microsoft.clarity.commands.ShowQuizCommand
import com.microsoft.clarity.common.orFalse
import com.microsoft.clarity.common.orZero
import com.microsoft.clarity.coroutines.cancelIfActive
import com.microsoft.clarity.databinding.FragmentPlayerBinding
import com.microsoft.clarity.executor.CommandExecutor
import com.microsoft.clarity.extensions.clearKeepScreenOn
import com.microsoft.clarity.extensions.doIfLandscape
import com.microsoft.clarity.extensions.doIfPortrait
import com.microsoft.clarity.extensions.doOnApplyWindowInsets
import com.microsoft.clarity.extensions.getDimen
import com.microsoft.clarity.extensions.hideSystemBars
import com.microsoft.clarity.extensions.keepScreenOn
import com.microsoft.clarity.extensions.lockScreenOrientation
import com.microsoft.clarity.extensions.setTint
import com.microsoft.clarity.extensions.showSystemBars
import com.microsoft.clarity.extensions.unlockScreenOrientation
import com.microsoft.clarity.music.MusicSuggestionsPresenter
import com.microsoft.clarity.navigation.navigateSafe
import com.microsoft.clarity.paywall.PaywallManager
import com.microsoft.clarity.playeradapter.EmbeddedPlayerAdapter
import com.microsoft.clarity.playeradapter.ExoPlayerAdapter
import com.microsoft.clarity.playeradapter.PlayerAdapter
import com.microsoft.clarity.playerdata.PlayerEpisodeData
import com.microsoft.clarity.playerui.VideoPlayer
import com.microsoft.clarity.storage.AppSharedPreferences
import com.microsoft.clarity.videoplayer.VideoPlayerHelper
import com.microsoft.clarity.videoplayer.VideoPlayerHolder
import com.microsoft.clarity.webplayer.EmbeddedPlayerState
import com.microsoft.clarity.wordlist.WordListHolder
import androidx.lifecycle.LifecycleObserver
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

@AndroidEntryPoint(BaseFragment::class)
class PlayerFragment :
    Hilt_PlayerFragment<PlayerViewModel, FragmentPlayerBinding>(),
    LifecycleObserver {

    val viewModel: PlayerViewModel by viewModels()
    /**
     * Hands the fragment-scoped view model to the generic base class.
     */
    override fun z2(): PlayerViewModel = viewModel

    companion object

    @Inject lateinit var chromeCastHelper: ChromeCastHelper
    @Inject lateinit var videoPlayerHolder: VideoPlayerHolder
    @Inject lateinit var snackbarMessageManager: SnackbarMessageManager
    @Inject lateinit var paywallManager: PaywallManager

    /**
     * Created by setupMusicSuggestions, which returns early while this is non-null, and released
     * in onDestroyView.
     */
    private var musicSuggestionsPresenter: MusicSuggestionsPresenter? = null
    /**
     * Only the ExoPlayer branch of initPlayer sets this; it is then attached to the view model and
     * added as a lifecycle observer.
     */
    private var playerSessionAdapter: PlayerAdapter? = null

    /**
     * Wraps videoPlayerHolder and is replaced on every non-embedded episodeData emission.
     */
    private var videoPlayerController: ExoPlayerAdapter? = null

    @Inject lateinit var localStorage: AppSharedPreferences
    lateinit var analyticsTracker: AnalyticsTracker
    lateinit var videoPlayerHelper: VideoPlayerHelper
    @Inject lateinit var chromecastSessionHelper: ChromecastSessionHelper

    /**
     * Pending delayed orientation unlock; each new request cancels the previous one, so only the
     * latest 10-second timer can fire.
     */
    private var unlockOrientationJob: Job? = null
    private var isWordSelected = false
    /**
     * Once true, later playback-completed events on this fragment instance no longer start the
     * episode quiz.
     */
    private var isAnswerShown = false

    private val args: PlayerFragmentArgs by navArgs()
    /**
     * Receives every list emitted by viewModel.words in observeData.
     */
    private val wordListHolder by lazy { WordListHolder() }
    /**
     * Last video id seen by the videoId collector, null until its first emission; used to detect a
     * switch to another video.
     */
    private var currentVideoId: String? = null

    /**
     * Supplies the player layout resource to the base class.
     */
    override fun r2(): Int = R.layout.fragment_player

    /**
     * Result listeners are registered on attach, keyed by request key, so results from the speed,
     * subtitles, next-episode, browsing, quiz and word-list dialogs reach the matching handler.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        setFragmentResultListener("request_key_playback_speed_dialog") { _, extras ->
            val speed = extras.getFloat("intent_key_selected_playback_speed", 0.0f)
            if (speed > 0.0f) {
                viewModel.setPlaybackSpeed(PlaybackSpeed.fromValue(speed))
                // The cast device gets the raw float, so local and remote playback stay at the
                // same rate.
                chromeCastHelper.setPlaybackSpeed(speed)
            }
        }
        setFragmentResultListener("request_key_change_subtitles_settings") { _, _ ->
            onSubtitlesSettingsChanged()
        }
        setFragmentResultListener("request_key_next_episode") { _, _ ->
            playNextEpisode()
        }
        setFragmentResultListener("request_key_back_to_browsing") { _, _ ->
            onBackToBrowsing()
        }
        // The quiz is launched in a view lifecycle scope because the result may arrive before the
        // view is ready; startQuiz needs the current orientation and overlay. It starts once, not
        // again each time the view is started.
        setFragmentResultListener("request_key_open_quiz") { _, bundle ->
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.withStarted { startQuiz() }
            }
        }
        setFragmentResultListener("request_key_word_list_closed") { _, bundle ->
            val total = bundle.getInt("total", 0)
            viewModel.updateSavedWordsCount(total)
        }
    }

    /**
     * The view model and music presenter are released before super, while the binding they may
     * touch is still in place.
     */
    override fun onDestroyView() {
        viewModel.onViewDestroyed()
        musicSuggestionsPresenter?.release()
        super.onDestroyView()
    }

    /**
     * Entering the foreground hides system bars, locks orientation, keeps the screen on, pauses
     * playback and hides the bottom navigation when the host is HomeActivity.
     */
    override fun onResume() {
        super.onResume()
        hideSystemBars()
        lockScreenOrientation()
        keepScreenOn()
        viewModel.pausePlayback()
        (activity as? HomeActivity)?.hideBottomNavigation()
    }

    /**
     * Undoes the onResume window changes; requested orientation -1 is
     * ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, returning orientation to the system.
     */
    override fun onStop() {
        super.onStop()
        activity?.showSystemBars()
        activity?.requestedOrientation = -1
        activity?.clearKeepScreenOn()
    }

    override fun onPause() {
        // Removes the cast session listener added in onStart; nothing happens when the helper has
        // no listener or no shared CastContext is returned.
        chromeCastHelper.sessionListener?.let { listener ->
            CastContext.getSharedInstance()?.sessionManager
                ?.removeSessionManagerListener(listener, CastSession::class.java)
        }
        super.onPause()
    }

    override fun onStart() {
        // The cast listener is set first, so cast callbacks reach the view model once the session
        // listener is registered below.
        chromeCastHelper.setCastListener(viewModel.castListener)
        // The session listener is registered only when both the context and the helper's listener
        // are non-null.
        safeLet(context, chromeCastHelper.sessionListener) { _, sessionManager ->
            CastContext.getSharedInstance()?.sessionManager
                ?.addSessionManagerListener(sessionManager, CastSession::class.java)
        }
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Setup order matters: the holder is initialized and the content set before observeData,
        // because the episodeData collector reads videoPlayerHolder.player in initPlayer.
        super.onViewCreated(view, savedInstanceState)

        binding.settingsView.setContent {
            PlayerDialogsContent()
        }
        binding.subtitleView.setContent {
            PlayerCurrentWords()
        }
        binding.transcriptView.setContent {
            TranscriptWithTooltip(
                seekTo = {
                    viewModel.seekTo(it)
                },
            )
        }

        // Enabled from the start, this callback replaces the default back handling with
        // viewModel.onBackPressed, and it is removed with the view lifecycle.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.onBackPressed()
            }
        }

        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, callback)

        bindSnackbar(snackbarMessageManager)
        // When the paywall manager fires its callback, playback pauses and the bottom navigation
        // comes back.
        bindPaywall(paywallManager) {
            viewModel.pausePlayback()
            (activity as? HomeActivity)?.showBottomNavigation()
        }

        observeInternetConnection()
        videoPlayerHolder.initialize()

        // Must run before observeData so the view model's flows are fed from this screen's
        // argument.
        viewModel.setPlayerContent(args.playerContent)

        observeData()
        setupClickListeners()
        attachChromecastSession()

        setupMusicSuggestions()
        observeClickEvents()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Any open word popup is hidden on rotation, since the subtitle view it belongs to moves
        // below.
        viewModel.playerOverlay.setWordInfoVisible(false)

        binding.apply {
            settingsView.isVisible = newConfig.orientation == Configuration.ORIENTATION_PORTRAIT
            transcriptView.isVisible = newConfig.orientation == Configuration.ORIENTATION_PORTRAIT
            // Music suggestions need both the view model's visibility flag and portrait; landscape
            // always hides them.
            musicSuggestions.root.isVisible =
                viewModel.isMusicSuggestionsVisible.value &&
                newConfig.orientation == Configuration.ORIENTATION_PORTRAIT
        }

        applyWindowInsets(newConfig.orientation)

        val wordLayoutParams =
            binding.subtitleView.layoutParams as ConstraintLayout.LayoutParams

        // In portrait, subtitles sit under videoContainer with no bottom margin. In landscape they
        // detach from the video and pin to the parent bottom (0 is
        // ConstraintLayout.LayoutParams.PARENT_ID) with margin_60 above it.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            wordLayoutParams.apply {
                topToBottom = binding.videoContainer.id
                bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                bottomMargin = 0
            }
        } else {
            wordLayoutParams.apply {
                topToBottom = ConstraintLayout.LayoutParams.UNSET
                bottomToBottom = 0
                bottomMargin = getDimen(R.dimen.margin_60)
            }
        }

        // Reassigning the mutated params makes the view lay out again with the new constraints.
        binding.subtitleView.layoutParams = wordLayoutParams
    }

    /**
     * Premium users skip this entirely. For others, once the timer reports 0 or less, the view
     * model is told, a free-time-is-up result is posted and the player navigates back to the show.
     */
    private fun observeFreemiumTimer() {
        if (!localStorage.isPremium()) {
            collectWithLifecycle(viewModel.freemiumTimeLeft) { timeLeft ->
                if (timeLeft <= 0L) {
                    viewModel.onFreeTimeExpired()
                    setFragmentResult("show_free_time_is_up_dialog", bundleOf())
                    navigateBack(args.playerContent.showId)
                }
            }
        }
    }

    /**
     * Applies one speed to both the view model and the cast device.
     */
    private fun setPlaybackSpeed(speed: PlaybackSpeed) {
        viewModel.setPlaybackSpeed(speed)
        chromeCastHelper.setPlaybackSpeed(speed.value)
    }

    /**
     * Portrait pads only the top from the callback's padding value. Landscape pads left and right
     * with system-bar insets and zero top. Bottom padding is kept in both cases.
     */
    private fun applyWindowInsets(orientation: Int) {
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            binding.container.doOnApplyWindowInsets { view, _, padding ->
                view.setPadding(0, padding.top, 0, view.paddingBottom)
            }
            return
        }
        binding.container.doOnApplyWindowInsets { view, insets, _ ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(systemBars.left, 0, systemBars.right, view.paddingBottom)
        }
    }

    private fun openWord(word: DictionaryWord?) {
        // Playback pauses even when the word is null, before the early return.
        viewModel.pausePlayback()
        if (word == null) {
            return
        }
        CommandExecutor(OpenWordCommand(word, this)).execute()
    }

    private fun onBackToBrowsing() {
        viewModel.stopPlayer()
        navigateBack(args.playerContent.showId)
    }

    /**
     * Pauses, hides the overlay, waits one second in the fragment's lifecycleScope, then
     * navigates. The episode id falls back to 0 when the content is not a ShowPlayerContent or has
     * no episode.
     */
    private fun openFlashcardPager(wordId: Long) {
        viewModel.pausePlayback()
        viewModel.sendAction(PlayerAction.HideOverlay)
        lifecycleScope.launch {
            delay(1.seconds)
            val directions = PlayerFragmentDirections.actionPlayerFragmentToFlashcardPagerFragment().apply {
                setWordId(wordId)
                setEpisodeId(
                    (args.playerContent as? ShowPlayerContent)?.episodeContent?.episodeId.orZero(),
                )
                setFromPlayer(true)
            }
            navigateSafe(directions)
        }
    }

    private fun showControls() {
        // The overlay is reset first, so the controls appear over a cleared overlay state.
        viewModel.playerOverlay.reset()
        viewModel.playerOverlay.setControlsVisible(true)
    }

    private fun openPaywall() {
        CommandExecutor(OpenPaywallCommand(this)).execute()
    }

    private fun loadChromecastMedia(data: PlayerEpisodeData, posterUrl: String?) {
        // The view model builds the subtitle URL for this episode, and the cast helper loads the
        // episode with it.
        val subtitlesUrl = viewModel.getSubtitlesUrl(data)
        chromeCastHelper.loadMedia(this, data, posterUrl, subtitlesUrl)
    }

    private fun openPlaybackSpeedDialog() {
        // Only opened in portrait; the chosen speed returns through the playback-speed fragment
        // result registered in onAttach.
        doIfPortrait {
            navigateSafe(
                PlayerFragmentDirections.actionPlayerFragmentToPlaybackSpeedDialogFragment(
                    viewModel.currentPlaybackSpeed,
                ),
            )
        }
    }

    /**
     * Trailers are cast without a poster; episodes use their own posterUrl.
     */
    private fun getCastPosterUrl(data: PlayerEpisodeData): String? {
        if (!data.isTrailer) {
            return data.episode.posterUrl
        }
        return null
    }

    private fun delayUnlockScreenOrientation() {
        // Cancels any earlier timer before starting a new one, so repeated calls push the unlock
        // 10 seconds past the last call.
        unlockOrientationJob?.cancelIfActive()
        unlockOrientationJob = lifecycleScope.launch {
            delay(10.seconds)
            unlockScreenOrientation()
        }
    }

    private fun openQuizOrPaywall(wordsCount: Int) {
        // Premium users get the quiz with the given word count; everyone else is sent to the
        // paywall.
        if (localStorage.isPremium()) {
            CommandExecutor(OpenQuizCommand(this, wordsCount)).execute()
            return
        }
        openPaywall()
    }

    private fun openWordsQuiz(data: PlayerEpisodeData) {
        // Stops the player, stores the saved-word count on the overlay and pauses. The command
        // itself only runs in portrait.
        viewModel.stopPlayer()
        viewModel.playerOverlay.setQuizWordsCount(viewModel.savedWordsCount.value.orZero())
        viewModel.pausePlayback()
        doIfPortrait {
            CommandExecutor(OpenWordsQuizCommand(this, data)).execute()
        }
    }

    private fun openPlayerSettings() {
        // Settings receive whether a cast device is connected, and whether the episode has
        // subtitles; with no episode loaded this is false.
        val isCasting = chromeCastHelper.isConnected()
        val hasSubtitles = viewModel.episodeData.value?.episode?.hasSubtitles.orFalse()
        CommandExecutor(OpenPlayerSettingsCommand(this, isCasting, hasSubtitles)).execute()
    }

    private fun openWordDetails() {
        // Portrait opens a dialog for the currently selected word; landscape shows the details
        // inside the player overlay instead.
        doIfPortrait {
            navigateSafe(
                PlayerFragmentDirections.actionPlayerFragmentToWordDetailsDialogFragment(
                    viewModel.selectedWord.value,
                ),
            )
        }
        doIfLandscape {
            viewModel.playerOverlay.setWordDetailsVisible(true)
        }
    }

    private fun startEpisodeQuiz(data: PlayerEpisodeData) {
        // Records the start, marks the quiz as shown in storage and stops playback. The overlay
        // then gets the quiz with the saved-word count.
        viewModel.trackQuizStarted()
        localStorage.setQuizShown(true)
        viewModel.pausePlayback()
        viewModel.stopPlayer()
        viewModel.playerOverlay.showQuiz(data, viewModel.savedWordsCount.value.orZero())
        doIfPortrait {
            // In portrait, 0 saved words opens the no-words dialog and any other count runs
            // ShowQuizCommand; landscape relies on the overlay only.
            if (viewModel.savedWordsCount.value.orZero() == 0) {
                navigateSafe(PlayerFragmentDirections.actionPlayerFragmentToAfterEpisodeNoWordsDialogFragment())
            } else {
                CommandExecutor(ShowQuizCommand(this, binding, data)).execute()
            }
        }
    }

    private fun showWordInfo(word: DictionaryWord) {
        // The word is spoken as soon as it is selected.
        viewModel.pronounce(word.text)
        binding.wordInfoPopup.bind(word)
        // isInvisible keeps the popup in layout, so it is measured with the new word. It appears
        // after the next global layout pass, and the listener removes itself so it fires once.
        binding.wordInfoPopup.isInvisible = true
        val wordInfoPopup = binding.wordInfoPopup
        wordInfoPopup.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    wordInfoPopup.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    wordInfoPopup.isVisible = true
                }
            },
        )
    }

    private fun openEpisodesList() {
        // Playback is paused before the episodes command runs with the navigation arguments.
        viewModel.pausePlayback()
        CommandExecutor(OpenEpisodesCommand(args, this)).execute()
    }

    // True when the player was opened from one of the catalog screens
    private fun isFromCatalog(): Boolean {
        // With no previous back-stack entry the id is null, so the check returns false.
        val destinationId = findNavController().previousBackStackEntry?.destination?.id
        return destinationId == R.id.catalogFragment ||
            destinationId == R.id.netflixCatalogFragment ||
            destinationId == R.id.kidsCatalogFragment
    }

    private fun resumePlayer() {
        // Resumes playback and hides the controls overlay.
        viewModel.resumePlayback()
        viewModel.playerOverlay.setControlsVisible(false)
    }

    private fun setupClickListeners() {
        binding.wordInfoPopup.binding.detailsButton.setOnClickListener {
            openWordDetails()
        }
        binding.wordInfoPopup.binding.playSoundButton.setOnClickListener {
            // Speech in progress is stopped first, so a tap restarts pronunciation of the shown
            // word.
            viewModel.stopSpeaking()
            viewModel.trackPlaySoundClick()
            viewModel.pronounce(binding.wordInfoPopup.binding.wordTextView.text.toString())
        }
        binding.wordInfoPopup.binding.actionButton.setOnClickListener {
            openWord(viewModel.selectedWord.value)
        }
        binding.wordInfoPopup.binding.actionButton.setOnClickListener {
            // Locks the current orientation, schedules the 10-second unlock, then requests the
            // opposite orientation: sensor landscape when in portrait, otherwise portrait.
            lockScreenOrientation()
            delayUnlockScreenOrientation()
            lifecycleScope.launch {
                activity?.requestedOrientation =
                    if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                        ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                    } else {
                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    }
            }
        }
        // Placeholder player with no data until initPlayer replaces this content for the first
        // episode.
        binding.playerView.setContent {
            VideoPlayer(
                chromeCastHelper = chromeCastHelper,
                exoPlayer = null,
                embeddedPlayerState = null,
                playerData = null,
            )
        }
    }

    private fun setupMusicSuggestions() {
        // Guard so the presenter is built and set up at most once while the field holds it.
        if (musicSuggestionsPresenter != null) {
            return
        }
        val presenter = MusicSuggestionsPresenter(
            binding.musicSuggestions,
            { viewModel.onMusicSuggestionsClosed() },
            { position -> viewModel.onMusicSuggestionSelected(position) },
        )
        musicSuggestionsPresenter = presenter
        presenter.setup()
    }

    // Starts the quiz only once per player screen
    private fun onPlaybackCompleted() {
        // Needs loaded episode data; the flag set after the call blocks later completions.
        val data = viewModel.episodeData.value
        if (data != null && !isAnswerShown) {
            startEpisodeQuiz(data)
            isAnswerShown = true
        }
    }

    private fun playNextEpisode() {
        // After the view model switches episodes, the overlay is cleared and the controls are
        // hidden for the new episode.
        viewModel.playNextEpisode()
        viewModel.playerOverlay.reset()
        viewModel.playerOverlay.setControlsVisible(false)
    }

    private fun onPlaybackFinished(action: PlayerAction.PlaybackFinished) {
        // The threshold is 4 saved words: 4 or more opens the words quiz, while 3 stops the player
        // and navigates back to the show.
        if (viewModel.savedWordsCount.value.orZero() >= 4) {
            openWordsQuiz(action.data)
            return
        }
        viewModel.stopPlayer()
        navigateBack(action.data.showId)
    }

    /**
     * Defaults to the saved-word count, with null read as 0. Portrait goes through the premium
     * check. Landscape hides the overlay and shows the quiz in it, skipped when no episode data is
     * loaded.
     */
    private fun startQuiz(wordsCount: Int = viewModel.savedWordsCount.value.orZero()) {
        viewModel.pausePlayback()
        viewModel.playerOverlay.setWordInfoVisible(false)
        doIfPortrait {
            openQuizOrPaywall(wordsCount)
        }
        doIfLandscape {
            viewModel.sendAction(PlayerAction.HideOverlay)
            lifecycleScope.launch {
                viewModel.episodeData.value?.let { data ->
                    viewModel.playerOverlay.showQuiz(data, wordsCount)
                }
            }
        }
    }

    private fun onInternetConnectionChanged(isConnected: Boolean) {
        // Only a regained connection acts, by asking the holder to retry; losing it does nothing
        // here.
        if (isConnected) {
            videoPlayerHolder.retry()
        }
    }

    private fun openSayIt(wordModel: SayItWordModel, analyticModel: SayItAnalyticModel) {
        // Playback is paused before the speaking exercise opens.
        viewModel.pausePlayback()
        CommandExecutor(OpenSayItCommand(this, wordModel, analyticModel)).execute()
    }

    private fun onSubtitlesSettingsChanged() {
        viewModel.onSubtitlesSettingsChanged()
        // When casting with an episode loaded, the media is reloaded so the cast subtitle URL
        // reflects the new settings.
        if (chromeCastHelper.isConnected() && viewModel.episodeData.value != null) {
            val posterUrl = getCastPosterUrl(viewModel.episodeData.value!!)
            loadChromecastMedia(viewModel.episodeData.value!!, posterUrl)
        }
    }

    private fun reloadChromecastMedia() {
        // Unlike onSubtitlesSettingsChanged, this reloads whenever episode data exists, without
        // checking the cast connection here.
        if (viewModel.episodeData.value != null) {
            val posterUrl = getCastPosterUrl(viewModel.episodeData.value!!)
            loadChromecastMedia(viewModel.episodeData.value!!, posterUrl)
        }
    }

    private fun finishPlayerSession() {
        viewModel.finishSession()
    }

    private fun showPlayerInfoDialog() {
        viewModel.onInfoDialogShown()
        // Shown through childFragmentManager with no tag; playback is paused right after.
        PlayerInfoDialogFragment().show(childFragmentManager, null)
        viewModel.pausePlayback()
    }

    private fun openNetflixLogin() {
        // Pauses before starting the separate login activity.
        viewModel.pausePlayback()
        startActivity(Intent(requireContext(), NetflixLoginActivity::class.java))
    }

    private fun openWordList(showId: Int, episodeId: Int) {
        viewModel.pausePlayback()
        // The word list dialog receives the show and episode ids; its close result updates the
        // saved-word count in onAttach.
        navigateSafe(PlayerFragmentDirections.actionToWordListDialog(showId, episodeId))
    }

    private fun openEpisodes() {
        // The episodes list is only reachable in portrait.
        doIfPortrait {
            openEpisodesList()
        }
    }

    private fun attachChromecastSession() {
        chromecastSessionHelper.attach(viewModel)
    }

    private fun initPlayer(data: PlayerEpisodeData) {
        // A non-empty embedUrl selects the embedded player, with one new EmbeddedPlayerState
        // shared by the adapter and the composable. Otherwise the ExoPlayer holder is used,
        // prepared at viewModel.startPosition.
        if (data.episode.embedUrl.isNotEmpty()) {
            val embeddedPlayerState = EmbeddedPlayerState()
            viewModel.setPlayerAdapter(PlayerAdapter(EmbeddedPlayerAdapter(embeddedPlayerState)))
            binding.playerView.setContent {
                VideoPlayer(
                    chromeCastHelper = chromeCastHelper,
                    exoPlayer = null,
                    embeddedPlayerState = embeddedPlayerState,
                    playerData = data,
                )
            }
        } else {
            binding.playerView.setContent {
                VideoPlayer(
                    chromeCastHelper = chromeCastHelper,
                    exoPlayer = videoPlayerHolder.player,
                    playerData = data,
                )
            }
            videoPlayerController = ExoPlayerAdapter(videoPlayerHolder)
            // The controller was just assigned, so the non-null assertion holds here.
            playerSessionAdapter = PlayerAdapter(videoPlayerController!!)
            videoPlayerController?.prepare(data, viewModel.startPosition)
            playerSessionAdapter?.attach(viewModel)
            viewModel.setPlayerAdapter(playerSessionAdapter)
        }
        // The stored speed value is reapplied to the view model and cast device for every loaded
        // episode.
        setPlaybackSpeed(PlaybackSpeed.fromValue(viewModel.playbackSpeedValue.value))
        // Only a non-null playerSessionAdapter, set only by the ExoPlayer branch, is added as a
        // lifecycle observer.
        playerSessionAdapter?.let {
            lifecycle.addObserver(it)
        }
        viewModel.onEpisodeLoaded(data)
    }

    private fun navigateBack(showId: Int) {
        // Casting stops and the session finishes before the back command, which gets the
        // catalog-origin flag and the show id.
        chromeCastHelper.stop()
        finishPlayerSession()
        CommandExecutor(NavigateBackCommand(this, isFromCatalog(), showId)).execute()
    }

    private fun observeClickEvents() {
        // Each view-model click event maps to exactly one handler; events carrying data pass their
        // fields through.
        launchAndRepeatWithViewLifecycle {
            viewModel.clickEvents.collect { event ->
                when (event) {
                    PlayerClickEvent.BackToBrowsing -> onBackToBrowsing()
                    PlayerClickEvent.NextEpisode -> playNextEpisode()
                    PlayerClickEvent.PlaybackSpeed -> openPlaybackSpeedDialog()
                    PlayerClickEvent.Settings -> openPlayerSettings()
                    PlayerClickEvent.Episodes -> openEpisodes()
                    PlayerClickEvent.Quiz -> startQuiz()
                    PlayerClickEvent.ShowControls -> showControls()
                    PlayerClickEvent.Resume -> resumePlayer()
                    PlayerClickEvent.Info -> showPlayerInfoDialog()
                    is PlayerClickEvent.Flashcards -> openFlashcardPager(event.wordId)
                    is PlayerClickEvent.Word -> openWord(event.word)
                    is PlayerClickEvent.SayIt -> openSayIt(event.wordModel, event.analyticModel)
                    is PlayerClickEvent.WordList -> openWordList(event.showId, event.episodeId)
                    PlayerClickEvent.NetflixLogin -> openNetflixLogin()
                }
            }
        }
    }

    private fun observeInternetConnection() {
        // Connection changes are collected with the view lifecycle and passed to
        // onInternetConnectionChanged.
        launchAndRepeatWithViewLifecycle {
            viewModel.internetConnectionState.collect { isConnected ->
                onInternetConnectionChanged(isConnected)
            }
        }
    }

    private fun observeData() {
        launchAndRepeatWithViewLifecycle {
            // Visibility follows the flag but stays hidden in landscape, matching
            // onConfigurationChanged.
            viewModel.isMusicSuggestionsVisible.collect { isVisible ->
                binding.musicSuggestions.root.isVisible =
                    isVisible && resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
            }
        }
        launchAndRepeatWithViewLifecycle {
            viewModel.musicSuggestions.collect { suggestions ->
                musicSuggestionsPresenter?.setSuggestions(suggestions)
            }
        }
        collectWithLifecycle(viewModel.videoId) { videoId ->
            val previousVideoId = currentVideoId
            // The first emission only records the id. A later different id, compared
            // case-sensitively, hides the word popup; for example "a" then "b" hides it.
            if (previousVideoId != null && !previousVideoId.equals(videoId, ignoreCase = false)) {
                viewModel.playerOverlay.setWordInfoVisible(false)
            }
            currentVideoId = videoId
        }
        // Each episode emission rebuilds the player, loads the same episode onto the cast device
        // and starts the freemium check.
        collectWithLifecycle(viewModel.episodeData) { data ->
            initPlayer(data)
            val posterUrl = getCastPosterUrl(data)
            loadChromecastMedia(data, posterUrl)
            observeFreemiumTimer()
        }
        collectFlow(viewModel.isPlaying) { isPlaying ->
            viewModel.onPlayingStateChanged(isPlaying)
        }
        // A selected word shows the popup and marks the overlay's word info as visible.
        collectWithLifecycle(viewModel.selectedWord) { word ->
            isWordSelected = true
            showWordInfo(word)
            viewModel.playerOverlay.setWordInfoVisible(true)
        }
        collectFlow(viewModel.playerEvents.wordEvent) {
            isWordSelected = true
        }
        collectFlow(viewModel.playerEvents.quizEvent) { data ->
            startEpisodeQuiz(data)
        }
        // The sound button turns orange while pronunciation plays and goes back to the default
        // color after.
        collectFlow(viewModel.isSoundPlaying) { isSoundPlaying ->
            if (isSoundPlaying) {
                binding.wordInfoPopup.binding.playSoundButton.setTint(R.color.orange)
            } else {
                binding.wordInfoPopup.binding.playSoundButton.setTint(R.color.sound_button_color)
            }
        }
        // Completion goes through onPlaybackCompleted, which allows the quiz only once per
        // fragment.
        collectEvent(viewModel.playerEvents.playbackCompletedEvent) {
            onPlaybackCompleted()
        }
        // The credits started: the next episode is offered (after the last one, replay or next).
        collectEvent(viewModel.playerEvents.creditsEvent) {
            viewModel.episodeData.value?.let(viewModel::showNextEpisode)
        }
        // Seek, stop and pause events from the view model are forwarded to the cast device.
        collectFlow(viewModel.playerEvents.seekCastEvent) { position ->
            chromeCastHelper.seekTo(position)
        }
        collectFlow(viewModel.playerEvents.stopCastEvent) {
            chromeCastHelper.stop()
        }
        collectFlow(viewModel.playerEvents.pauseCastEvent) {
            chromeCastHelper.pause()
        }
        // Cast playing state reaches the view model only while a cast device is connected.
        collectFlow(chromeCastHelper.playingState) { isPlaying ->
            if (chromeCastHelper.isConnected()) {
                viewModel.onCastPlayingChanged(isPlaying)
            }
        }
        // Applies each speed to the local ExoPlayer, when one exists, and to the cast device.
        collectWithLifecycle(viewModel.playbackSpeed) { speed ->
            videoPlayerHolder.player?.setPlaybackSpeed(speed.value)
            chromeCastHelper.setPlaybackSpeed(speed.value)
        }
        launchAndRepeatWithViewLifecycle {
            // Finished-playback actions choose between the words quiz and navigating back.
            viewModel.playbackFinishedActions.collect { action ->
                onPlaybackFinished(action)
            }
        }
        // Toggling either subtitle language reloads the cast media with a fresh subtitle URL.
        collectWithLifecycle(viewModel.subtitlesState.firstLanguageEnabled) {
            reloadChromecastMedia()
        }
        collectWithLifecycle(viewModel.subtitlesState.secondLanguageEnabled) {
            reloadChromecastMedia()
        }
        launchAndRepeatWithViewLifecycle {
            // Each emitted word list replaces the holder's contents.
            viewModel.words.collect { words ->
                wordListHolder.submitList(words)
            }
        }
    }
}
