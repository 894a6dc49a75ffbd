/*
 * Runs a dialog game with a stack of cards whose tiles the user pairs: a word tile with a
 * translation tile. The view model streams the card list into a card-stack RecyclerView, and tap
 * callbacks from the adapter drive the selection in onWordSelected. A correct match or a wrong
 * match posts a vote, updates colors, plays a sound and records the outcome. selectedCard,
 * matchCount, roundIndex, answers and selectedAnswers are the shared state between taps. Every
 * third correct match swipes the top card away, and swiping past the last card builds results and
 * navigates to the result screen.
 */
package com.cyreza.presentation.games.wordmaster

import android.animation.Animator
import android.os.Bundle
import android.view.View
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.media3.ui.PlayerView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import com.cyreza.android.stg.R
import com.cyreza.cardsstackview.CardStackLayoutManager
import com.cyreza.cardsstackview.Direction
import com.cyreza.cardsstackview.SwipeableMethod
import com.cyreza.presentation.dailychallenge.DailyChallengeType
import com.cyreza.presentation.reviewandlearn.SharedViewModel
import com.cyreza.presentation.reviewandlearn.worddetails.SpaceRepetitionStatus
import com.cyreza.utils.extensions.isNotNullOrEmpty
import com.cyreza.utils.messages.alertdialog.AlertDialogManager
import com.cyreza.utils.messages.alertdialog.setupAlertDialogManager as setupAlertDialog
import com.microsoft.clarity.adapter.WordMasterAdapter
import com.microsoft.clarity.analytics.WordMasAnalyticHelper
import com.microsoft.clarity.animation.animateBackgroundColor
import com.microsoft.clarity.animation.shakeAnimator
import com.microsoft.clarity.animation.startAnimation
import com.microsoft.clarity.cardstack.CardSwipeListener
import com.microsoft.clarity.common.highlightWord
import com.microsoft.clarity.common.orEmpty
import com.microsoft.clarity.common.orFalse
import com.microsoft.clarity.common.orZero
import com.microsoft.clarity.common.toPlaybackPosition
import com.microsoft.clarity.dailychallenge.DailyChallengeWordMasterAnalyticHelper
import com.microsoft.clarity.databinding.FragmentDialogWordMasterBinding
import com.microsoft.clarity.databinding.ItemWordMasterBinding
import com.microsoft.clarity.databinding.ItemWordMasterCardBinding
import com.microsoft.clarity.extensions.getColorCompat
import com.microsoft.clarity.extensions.loadImage
import com.microsoft.clarity.extensions.playYoutube
import com.microsoft.clarity.extensions.withYouTubePlayer
import com.microsoft.clarity.image.ThumbnailTransformation
import com.microsoft.clarity.navigation.navigate
import com.microsoft.clarity.navigation.safeNavigateUp
import com.microsoft.clarity.player.AudioPlayerHolder
import com.microsoft.clarity.player.VideoPlayerHolder
import com.microsoft.clarity.oc.e as QuizResultDialogFragmentArgs
import com.microsoft.clarity.srs.SRSGlassPopup
import com.microsoft.clarity.wordmaster.BaseBindingDialogFragment
import com.microsoft.clarity.wordmaster.WordMasterCardListener
import com.microsoft.clarity.wordmaster.WordMasterDialogFragmentArgs
import com.microsoft.clarity.wordmaster.WordMasterDialogFragmentDirections
import com.microsoft.clarity.wordmaster.WordMasterItemModel
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Hilt generates the Hilt_WordMasterDialogFragment superclass, which injects the lateinit fields
 * before onCreate runs, so they must not be read earlier. The fragment also serves as the
 * adapter's WordMasterCardListener.
 */
@AndroidEntryPoint(BaseBindingDialogFragment::class)
class WordMasterDialogFragment :
    Hilt_WordMasterDialogFragment<FragmentDialogWordMasterBinding, WordMasterViewModel>(),
    WordMasterCardListener {
    /**
     * Holds the tile the user tapped first and is waiting to pair. It is null before any tap and
     * is set back to null after each correct match.
     */
    private var selectedCard: ItemWordMasterBinding? = null
    override val layoutId: Int = R.layout.fragment_dialog_word_master
    override val viewModel: WordMasterViewModel by viewModels()
    private val args: WordMasterDialogFragmentArgs by navArgs()
    /**
     * Compose state behind isSrsPopupVisible. Writing it makes the popup's AnimatedVisibility
     * recompose and play its enter or exit animation.
     */
    private val isSrsPopupShown: MutableState<Boolean> = mutableStateOf(false)

    @Inject
    lateinit var wordMasAnalyticHelper: WordMasAnalyticHelper

    @Inject
    lateinit var dailyChallengeWordMasterAnalyticHelper: DailyChallengeWordMasterAnalyticHelper

    @Inject
    lateinit var alertDialogManager: AlertDialogManager

    @Inject
    lateinit var videoPlayerHolder: VideoPlayerHolder

    @Inject
    lateinit var sharedViewModel: SharedViewModel

    @Inject
    lateinit var audioPlayerHolder: AudioPlayerHolder

    /**
     * Counts correct matches on the current card. It runs 0 to 3 and resets to 0 when the card is
     * swiped. It also selects the highlight color in getDefaultCardColor.
     */
    private var matchCount = 0
    /**
     * Counts all correct matches in the game. No shown code resets it, so it drives the progress
     * text across cards.
     */
    private var roundIndex = 0

    private val adapter by lazy { WordMasterAdapter(this) }

    private val layoutManager: CardStackLayoutManager by lazy {
        CardStackLayoutManager(requireContext())
    }

    /**
     * Holds the ids of first-selected items that got a wrong pairing. Because it is a set,
     * repeated mistakes on the same item are stored once. A null id is stored as 0.
     */
    private val selectedAnswers: MutableSet<Int> by lazy { mutableSetOf() }
    /**
     * Maps a first-selected item's text to the translation the user wrongly paired with it. Only
     * the last wrong guess per text is kept.
     */
    private val answers: MutableMap<String?, String?> = mutableMapOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering the holder as an observer lets the video player follow this fragment's
        // lifecycle events.
        lifecycle.addObserver(videoPlayerHolder)
        // When another screen posts this key, the game closes by navigating up.
        setFragmentResultListener("request_key_closed") { _, _ ->
            findNavController().safeNavigateUp()
        }

        // The settings dialog reports the sound toggle here, and the view model stores it for
        // playSound to read.
        setFragmentResultListener("game_settings_closed_request_key") { _, bundle ->
            val isWordMasterSoundEnabled = bundle.getBoolean("sound_interaction_enabled_bundle_key")
            viewModel.setSoundEnabled(isWordMasterSoundEnabled)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not once, so the view model is asked to start again after each
        // return to the foreground.
        viewModel.start()
    }

    override fun onDestroyView() {
        // The dialog is dismissed before super tears down the view, so nothing shown by the
        // manager outlives the view it belongs to.
        alertDialogManager.dismiss()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The block given to the alert manager stops the shared timer and leaves the screen.
        setupAlertDialog(alertDialogManager) {
            sharedViewModel.stopTimer()
            findNavController().safeNavigateUp()
        }
        // This open event is only sent outside a daily challenge, and no daily-challenge
        // counterpart is sent here.
        runIfSrsHidden { wordMasAnalyticHelper.onOpen() }
        binding.layoutTop.ivClose.setOnClickListener { onGameExit() }
        binding.layoutTop.ivSettings.setOnClickListener { onSettingsClicked() }
        setupSwipeAdapter()
        observeEvents()
    }

    /**
     * Called for each tile tap. It first refreshes the card preview for word tiles, then applies
     * the selection rules in order: first pick, re-pick in the same column, wrong pair, correct
     * pair.
     */
    override fun onWordSelected(selectedWord: ItemWordMasterBinding, card: ItemWordMasterCardBinding) {
        // Tapping the tile that is already selected does nothing.
        if (selectedWord.item == selectedCard?.item) return

        // Only a word tile refreshes the preview. It tells the view model, loads the thumbnail or
        // the default logo, shows the context with the word highlighted, shows the video container
        // that matches the available source, and wires the play button.
        if (selectedWord.item?.isWord.orFalse()) {
            viewModel.selectWord(selectedWord.item)
            val item = selectedWord.item
            if (!selectedWord.item?.thumbnailUrl.isNullOrEmpty()) {
                card.ivThumbnail.loadImage(item?.thumbnailUrl, arrayOf(ThumbnailTransformation()))
            } else {
                card.ivThumbnail.loadImage(R.drawable.flashcard_default_logo, arrayOf(ThumbnailTransformation()))
            }
            card.tvContext.isVisible = item?.context.isNotNullOrEmpty()
            card.tvContext.text = item?.context.orEmpty()
            card.tvContext.highlightWord(item?.text.orEmpty())
            card.exoPlayerView.isVisible = item?.videoUrl.isNotNullOrEmpty()
            card.youtubeContainer.isVisible = item?.videoId.isNotNullOrEmpty()
            // The thumbnail is loaded again here. This time the URL is used only if hasThumbnail
            // is also true, so this call decides which image remains.
            if (!item?.thumbnailUrl.isNullOrEmpty() && item?.hasThumbnail.orFalse()) {
                card.ivThumbnail.loadImage(item?.thumbnailUrl, arrayOf(ThumbnailTransformation()))
            } else {
                card.ivThumbnail.loadImage(R.drawable.flashcard_default_logo, arrayOf(ThumbnailTransformation()))
            }
            card.ivPlay.isVisible = item?.isPlayable.orFalse()
            // The play listener is attached only for playable items, and it plays the item of the
            // tile tapped now.
            if (item?.isPlayable.orFalse()) {
                card.ivPlay.setOnClickListener { onCardClick(selectedWord.item, card) }
            }
            showSrsBadge(level = selectedWord.item?.level, vocabularyId = selectedWord.item?.vocabularyId)
        }

        // On a first pick, the tile is tinted with the color for the current matchCount and
        // stored.
        if (selectedCard == null) {
            selectedWord.container.setCardBackgroundColor(getDefaultCardColor())
            selectedCard = selectedWord
            return
        }
        // A second tap in the same column only moves the selection
        if (selectedWord.item?.isWord == selectedCard?.item?.isWord) {
            toggleSelectedVisual(selectedWord)
            return
        }
        if (selectedWord.item?.isWord?.not() == selectedCard?.item?.isWord?.not()) {
            toggleSelectedVisual(selectedWord)
            return
        }
        // Two tiles from different columns are a pair only when their item ids are equal. Two null
        // ids also compare equal.
        if (!isSameCard(selectedWord)) {
            handleWrongMatch(selectedWord)
            return
        }
        if (isSameCard(selectedWord)) {
            handleCorrectMatch(selectedWord)
        }
    }

    /**
     * Hides the play button, then passes the item's YouTube id and time range to playYoutube. The
     * first lambda turns reported media states into view changes. The second lambda registers a
     * listener on the shared player and plays videoUrl between start and end converted to playback
     * positions.
     */
    override fun onCardClick(item: WordMasterItemModel?, binding: ItemWordMasterCardBinding) {
        item ?: return
        val videoId = item.videoId
        binding.ivPlay.isVisible = false

        playYoutube(
            item.startTime,
            item.endTime,
            binding.youtubePlayerView,
            videoId,
            { updateCardMedia(binding, it) }
        ) { listener ->
            videoPlayerHolder.player?.addListener(listener)
            videoPlayerHolder.play(
                item.videoUrl,
                item.startTime.toPlaybackPosition(),
                item.endTime.toPlaybackPosition()
            )
        }
    }

    override fun onGameExit() {
        runIfSrsHidden { wordMasAnalyticHelper.onExit() }
        runIfSrsVisible { dailyChallengeWordMasterAnalyticHelper.onExit() }
        sharedViewModel.onGameClosed()
        findNavController().safeNavigateUp()
    }

    /**
     * Limits the stack to horizontal, automatic-only swipes with vertical scrolling off, so cards
     * move only through the swipe() call in onCorrectMatchDone.
     */
    private fun setupSwipeAdapter() {
        with(layoutManager) {
            setDirections(Direction.HORIZONTAL)
            setSwipeableMethod(SwipeableMethod.Automatic)
            setCanScrollVertical(false)
        }
        binding.rvCards.layoutManager = layoutManager
        binding.rvCards.adapter = adapter
        (binding.rvCards.itemAnimator as? DefaultItemAnimator)?.run {
            // Change animations are turned off so that list updates from submitList do not
            // cross-fade tiles.
            supportsChangeAnimations = false
        }
        layoutManager.onCardSwipeListener = object : CardSwipeListener {
            // Each card that reaches the top refreshes the progress and passes its domain model to
            // the shared view model. It also shows that card's SRS badge and attaches the single
            // shared ExoPlayer to the card's player view.
            override fun onCardAppeared(view: View?, position: Int) {
                updateProgressUi()

                val domain = adapter.currentList.getOrNull(position)?.domain
                sharedViewModel.setLastVotedId(domain)

                showSrsBadge(level = domain?.level, vocabularyId = domain?.vocabularyId)
                view?.findViewById<PlayerView?>(R.id.exo_player_view)?.let {
                    it.player = videoPlayerHolder.player
                }
            }

            override fun onCardSwiped(direction: Direction?) {
                // topPosition equals the list size only after the last card has been swiped, so
                // the summary opens once the stack is empty.
                if (layoutManager.topPosition == adapter.currentList.size) {
                    showAnswersSummary()
                }
            }

            // The shared player is detached and any YouTube playback is paused, so a card leaving
            // the screen stops playing.
            override fun onCardDisappeared(view: View?, position: Int) {
                view?.findViewById<PlayerView>(R.id.exo_player_view)?.player = null
                view?.findViewById<YouTubePlayerView?>(R.id.youtube_player_view)
                    ?.let { youTubePlayerView ->
                        youTubePlayerView.withYouTubePlayer { player ->
                            player.pause()
                        }
                    }
            }
        }
    }

    private fun onCorrectMatchDone() {
        binding.rvCards.swipe()
    }

    private fun onSettingsClicked() {
        navigate(WordMasterDialogFragmentDirections.actionWordMasterDialogFragmentToGameSettingsDialogFragment())
    }

    /**
     * Each collector runs while the view is at least STARTED and is cancelled on stop, so list and
     * count updates never touch a stopped view.
     */
    private fun observeEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.wordMasterWords.collect {
                    adapter.submitList(it)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.refreshCountFlow.collect { count ->
                    binding.layoutTop.tvScore.text = "\uD83D\uDC4D $count"
                }
            }
        }
    }

    private fun playSound(soundRawId: Int) {
        // Sounds play only while the view model's sound flag is true. The flag can change from the
        // settings result.
        if (!viewModel.isSoundEnabled.value) return
        audioPlayerHolder.play(soundRawId)
    }

    /**
     * The vote is posted for the first-selected item with false. The tapped tile flashes a red
     * stroke and shakes. selectedCard stays set, so the user can try another tile against it.
     */
    private fun handleWrongMatch(selectedCardBinding: ItemWordMasterBinding) {
        runIfSrsHidden { wordMasAnalyticHelper.onWrong() }
        runIfSrsVisible {
            dailyChallengeWordMasterAnalyticHelper.onWrong()
        }
        viewModel.postWordMasterVote(selectedCard?.item, false)
        selectedCardBinding.container.setStrokeColor(
            getColorCompat(
                R.color.error_red
            )
        )

        val animatorSet = selectedCardBinding.root.shakeAnimator()
        animatorSet.addListener(StrokeResetListener(selectedCardBinding, this))
        animatorSet.startAnimation()

        playSound(R.raw.wrong_match)
        selectedAnswers.add(selectedCard?.item?.id.orZero())
        // Example: with "apple" selected first and a wrong tile whose translation is "pera",
        // answers gets apple to pera, and apple's id goes into selectedAnswers.
        answers[selectedCard?.item?.text] = selectedCardBinding.item?.translation
    }

    /** Stroke reset after the wrong-match animation. */
    private class StrokeResetListener(
        private val binding: ItemWordMasterBinding,
        private val fragment: WordMasterDialogFragment,
    ) : Animator.AnimatorListener {
        override fun onAnimationCancel(animation: Animator) {}

        override fun onAnimationEnd(animation: Animator) {
            binding.container.setStrokeColor(
                fragment.getColorCompat(
                    android.R.color.transparent
                )
            )
        }

        override fun onAnimationRepeat(animation: Animator) {}

        override fun onAnimationStart(animation: Animator) {}
    }

    /**
     * The old selection goes back to white, and the new tile takes the match color and becomes
     * selectedCard.
     */
    private fun toggleSelectedVisual(selectedCardBinding: ItemWordMasterBinding) {
        this.selectedCard?.container?.setCardBackgroundColor(
            getColorCompat(
                R.color.white
            )
        )
        selectedCardBinding.container.setCardBackgroundColor(
            getDefaultCardColor()
        )
        selectedCard = selectedCardBinding
    }

    fun setSrsPopupVisible(value: Boolean) {
        isSrsPopupShown.value = value
    }

    /**
     * The vote is posted for the first-selected item with true. Both tiles are tinted and
     * roundIndex advances at once. Marking, counting and the card swipe then run inside a
     * lifecycle-bound coroutine.
     */
    private fun handleCorrectMatch(selectedCardBinding: ItemWordMasterBinding) {
        runIfSrsHidden { wordMasAnalyticHelper.onCorrect() }
        runIfSrsVisible {
            dailyChallengeWordMasterAnalyticHelper.onCorrect()
        }
        viewModel.postWordMasterVote(selectedCard?.item, true)
        selectedCard?.container?.setStrokeColor(
            getColorCompat(android.R.color.transparent)
        )
        selectedCardBinding.container.setCardBackgroundColor(
            getDefaultCardColor()
        )
        playSound(R.raw.correct_match)

        roundIndex++
        updateProgressUi()

        with(viewLifecycleOwner.lifecycleScope) {
            launch {
                // The block runs inside repeatOnLifecycle. If the view stops and starts again,
                // the flags keep the match from being counted twice and a finished pass from
                // running again; only a swipe cut short by the stop is resumed.
                var counted = false
                var finished = false
                viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    if (finished) return@repeatOnLifecycle
                    if (!counted) {
                        markCardsMatched(selectedCardBinding)
                        matchCount++
                        selectedCard = null
                        counted = true
                    }
                    // On the third match of a card, a 500 ms pause lets the fade finish before the
                    // swipe and the counter reset. A stop during the pause cancels the block, and
                    // finished is still false, so the swipe resumes on the next start.
                    if (matchCount == 3) {
                        delay(500.milliseconds)
                        matchCount = 0
                        onCorrectMatchDone()
                    }
                    finished = true
                }
            }
        }
    }

    /**
     * Both tiles become unclickable, flat and faded. The color is read before matchCount++, so the
     * first pair on a card gets the light orchid tint, the second melrose and the third malibu.
     */
    private fun markCardsMatched(selectedCardBinding: ItemWordMasterBinding) {
        selectedCardBinding.container.isClickable = false
        selectedCard?.container?.isClickable = false
        selectedCardBinding.container.cardElevation = 0f
        selectedCard?.container?.cardElevation = 0f
        selectedCardBinding.container.animateBackgroundColor(getDefaultCardColor(true))
        selectedCard?.container?.animateBackgroundColor(getDefaultCardColor(true))
    }

    private fun isSameCard(selectedCard: ItemWordMasterBinding): Boolean =
        selectedCard.item?.id == this.selectedCard?.item?.id

    /**
     * Maps a reported media state to views: 2 shows the progress spinner, 3 hides the thumbnail, 4
     * brings back the play button, and any other value only keeps the thumbnail visible.
     */
    private fun updateCardMedia(binding: ItemWordMasterCardBinding, type: Int) {
        binding.progressView.isVisible = type == 2
        binding.ivThumbnail.isVisible = type != 3
        if (type == 4) binding.ivPlay.isVisible = true
    }

    /**
     * Levels from 1 up to one below MASTERED show the number. MASTERED shows the icon. A null
     * level, zero or a negative level hides both. Either view opens the popup, with null values
     * passed as 0.
     */
    private fun showSrsBadge(level: Int?, vocabularyId: Int?) {
        with(binding.layoutTop) {
            tvSrsLevel.isVisible =
                level.orZero() < SpaceRepetitionStatus.MASTERED.value && level.orZero() > 0
            ivSrsMastered.isVisible = level == SpaceRepetitionStatus.MASTERED.value
            tvSrsLevel.text = level.toString()
            tvSrsLevel.setOnClickListener { showSrsPopup(level.orZero(), vocabularyId.orZero()) }
            ivSrsMastered.setOnClickListener { showSrsPopup(level.orZero(), vocabularyId.orZero()) }
        }
    }

    private fun showSrsPopup(level: Int, vocabularyId: Int) {
        setSrsPopupVisible(true)
        // The old composition is disposed before new content is set, so each tap builds the popup
        // from fresh level and id values.
        binding.composeSrsPopup.disposeComposition()
        binding.composeSrsPopup.setContent {
            AnimatedVisibility(
                visible = isSrsPopupVisible,
                enter = fadeIn() + expandVertically(),
                exit = fadeOut() + shrinkVertically()
            ) {
                SRSGlassPopup(level, vocabularyId)
            }
        }

        // Each tap starts its own three-second timer on the fragment's lifecycleScope. An earlier
        // timer can therefore hide a popup opened later.
        lifecycleScope.launch {
            delay(3.seconds)
            setSrsPopupVisible(false)
        }
    }

    val isSrsPopupVisible: Boolean get() = isSrsPopupShown.value

    /**
     * Results are built from the current list and the recorded mistakes. The shared round is
     * reset, and the results and arguments are bundled. The daily-challenge type is added only for
     * daily challenges.
     */
    private fun showAnswersSummary() {
        val models = viewModel.buildQuizResults(
            adapter.currentList.orEmpty(),
            answers,
            selectedAnswers
        )
        sharedViewModel.resetRound()
        val builder = QuizResultDialogFragmentArgs.Builder(models.toTypedArray())
        builder.setSource(args.source)
        if (args.isDailyChallenge) {
            builder.setDailyChallengeType(DailyChallengeType.WORD_MASTER.value)
        }
        builder.setLanguage(args.language)
        val bundle = builder.build().toBundle()
        navigate(R.id.action_wordMasterDialogFragment_to_quizResultDialogFragment, bundle)
    }

    /**
     * force picks the 40-alpha variant used for matched tiles, and the plain color marks a live
     * selection. With a matchCount of 3 or more, the color is transparent whatever force is.
     */
    private fun getDefaultCardColor(force: Boolean = false): Int {
        return when (matchCount) {
            0 -> if (force) getColorCompat(R.color.light_orchid_alpha_40)
            else getColorCompat(R.color.light_orchid)

            1 -> if (force) getColorCompat(R.color.melrose_alpha_40)
            else getColorCompat(R.color.melrose)

            2 -> if (force) getColorCompat(R.color.malibu_alpha_40)
            else getColorCompat(R.color.malibu)

            else -> getColorCompat(android.R.color.transparent)
        }
    }

    /**
     * The total counts every word over all cards. Example: 4 cards with 3 words each, after 2
     * correct matches, show "3/12", and the bar gets progress 3 of max 12.
     */
    private fun updateProgressUi() {
        val current = roundIndex + 1
        val total = adapter.currentList.sumOf { it.words.size }

        binding.layoutTop.tvProgress.text = "$current/$total"
        binding.layoutTop.progressBar.progress = roundIndex + 1
        binding.layoutTop.progressBar.max = adapter.currentList.sumOf { it.words.size }
    }

    /**
     * The block runs only when the game is not a daily challenge. It picks the general analytics
     * helper.
     */
    private fun runIfSrsHidden(block: () -> Unit) {
        if (!args.isDailyChallenge) block()
    }

    /**
     * The block runs only for a daily challenge. It picks the daily-challenge analytics helper.
     */
    private fun runIfSrsVisible(block: () -> Unit) {
        if (args.isDailyChallenge) block()
    }

    override fun getTheme(): Int = R.style.WhiteRoundedCornersBottomSheetTheme

}
