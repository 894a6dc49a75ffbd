package com.cyreza.presentation.reviewandlearn.worddetails

import android.media.AudioAttributes
import android.media.MediaPlayer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.media3.common.Player
import com.cyreza.presentation.reviewandlearn.ReviewAndLearnViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import timber.log.Timber

/*
 * The states, models and small helpers the word details' composables and view model name.
 */

/** A word of the word details pager. */
typealias WordItem = WordDetailsModelUi

sealed class FlashcardsState {
    object Loading : FlashcardsState()
    data class Loaded(val items: List<WordDetailsModelUi>) : FlashcardsState()
}

/** What the card's video area shows for a clip on the app's player. */
sealed class ExoPlayerFlashcardData {
    class DisplayPlayer(val source: Player) : ExoPlayerFlashcardData()
    class DisplayImage(val image: String?) : ExoPlayerFlashcardData()
}

/** What the card's video area shows for a YouTube clip. */
sealed class YoutubeFlashcardData {
    class DisplayPlayer(val videoId: String) : YoutubeFlashcardData()
    class DisplayImage(val image: String?) : YoutubeFlashcardData()
}

interface UiState

/** The word a details screen shows (an empty word when none is given). */
class WordDetailsUiState(wordData: WordData? = null, val skipCardWordFetchForTesting: Boolean = false) : UiState {
    /**
     * A null word becomes WordData() with empty strings, so readers never check for null.
     */
    val wordData: WordData = wordData ?: WordData()
}

data class WordData(val word: String = "", val audioSource: String = "", val nativeLanguageWord: String = "")

enum class DeckType { NeedToReview }

enum class ReviewAction { Skip, AlreadyKnow }

enum class EntryType { CARD_WORD }

/** A sentence that uses the card's word. */
class Expression(val sentence: String)

data class CardWord(val word: String = "", val expressions: List<Expression> = emptyList())

/** The card word shown, the expression picked and the review action taken. */
data class CardWordSnapshot(
    val cardWord: CardWord = CardWord(),
    val selectedExpression: Int = 0,
    val activeAction: ReviewAction? = null
)

/** The handlers of the card word screen. */
class UiClicks(
    val snapshot: CardWordSnapshot,
    val onExpressionSelected: (Int) -> Unit,
    val onExpressionPlay: (String) -> Unit,
    val onInfoClick: () -> Unit,
    val onBackClick: () -> Unit,
    val onWordPlay: () -> Unit,
    val onFavouriteClick: ((Boolean) -> Unit)?,
    val onSkip: (() -> Unit)?,
    val onAlreadyKnow: (() -> Unit)?,
    val onTooCommon: (() -> Unit)?
)

/** Keeps the card word as a learned word (mastered) or back in learning, and says how it went. */
fun handlePersistentFavoriteClick(
    type: EntryType,
    favourite: Boolean,
    scope: CoroutineScope,
    wordDetailsVm: WordDetailsViewModel,
    reviewAndLearnVm: ReviewAndLearnViewModel,
    addedLabel: String,
    addingLabel: String,
    errorLabel: String
) {
    /**
     * Runs in the given scope, so the caller does not wait. The three labels only reach the log.
     */
    scope.launch {
        Timber.d("%s: %s", type, addingLabel)
        // Takes the first word whose original equals the card word. If words is null or nothing
        // matches, it logs errorLabel and stops with nothing changed.
        val word = wordDetailsVm.words.value?.firstOrNull { it.original == wordDetailsVm.snapshot.value.cardWord.word }
        if (word == null) {
            Timber.d(errorLabel)
            return@launch
        }
        // A favourite goes to MASTERED and an unfavourite goes back to NEW. The current id is set
        // only after this call.
        wordDetailsVm.updateWordStage(word, if (favourite) SpaceRepetitionStatus.MASTERED.value else SpaceRepetitionStatus.NEW.value)
        reviewAndLearnVm.setCurrentId(word.wordId)
        Timber.d(addedLabel)
    }
}

/** Plays a sound from its address. */
object AudioPlayerManager {
    /**
     * Each call builds its own MediaPlayer. A blank url returns before any player is made.
     */
    fun playAndCacheAudio(url: String) {
        if (url.isBlank()) return
        MediaPlayer().apply {
            setAudioAttributes(AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build())
            // prepareAsync keeps preparation off the calling thread, and playback starts only once
            // prepared.
            setOnPreparedListener { it.start() }
            setOnCompletionListener { it.release() }
            // Returning true marks the error as handled, so the completion listener does not also
            // run and the player is released once.
            setOnErrorListener { player, _, _ -> player.release(); true }
            // If setDataSource or prepareAsync throws, the failure is logged and the player is
            // released at once.
            runCatching { setDataSource(url); prepareAsync() }.onFailure { Timber.e(it); release() }
        }
    }
}

/** Counts each page the pager settles on. */
class IndexCollector(private val viewModel: WordDetailsViewModel, private val product: Int?) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // Index 0 is never counted: only pages past the first call trackSecondAction.
        if (value > 0) viewModel.trackSecondAction(product)
    }
}

/** Shows the play overlay again when the clip has played to its end, ready at its start. */
class VideoPlayerListener(
    private val player: com.microsoft.clarity.Vc.a?,
    private val startTime: Long,
    private val visibility: MutableState<Boolean>
) : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_ENDED) {
            // Seeks to 0, not to startTime, which only goes to the log. With a null player the
            // overlay is still shown.
            player?.h()?.seekTo(0)
            updateState(visibility, true)
            Timber.d("clip from %d ended", startTime)
        }
    }
}

/** Pauses the clip when its card leaves the screen. */
class PlayerDisposable(private val player: com.microsoft.clarity.Vc.a?) : DisposableEffectResult {
    override fun dispose() {
        // Only pauses. A null player makes this a no-op.
        player?.pause()
    }
}

fun updateState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

fun shouldShow(state: State<Boolean>): Boolean = state.value

/*
 * The level buttons' taps: each hands its level to the click handler, unless the word is at that
 * level already.
 */
fun onDeleteClick(onClick: (Int) -> Unit) = onClick(SpaceRepetitionStatus.DELETED.value)

fun onNewClick(onClick: (Int) -> Unit, current: Int) = onLevelClick(onClick, current, SpaceRepetitionStatus.NEW)

fun onRecognizedClick(onClick: (Int) -> Unit, current: Int) = onLevelClick(onClick, current, SpaceRepetitionStatus.RECOGNIZED)

fun onFamiliarClick(onClick: (Int) -> Unit, current: Int) = onLevelClick(onClick, current, SpaceRepetitionStatus.FAMILIAR)

fun onLearnedClick(onClick: (Int) -> Unit, current: Int) = onLevelClick(onClick, current, SpaceRepetitionStatus.LEARNED)

fun onMasteredClick(onClick: (Int) -> Unit, current: Int) = onLevelClick(onClick, current, SpaceRepetitionStatus.MASTERED)

private fun onLevelClick(onClick: (Int) -> Unit, current: Int, level: SpaceRepetitionStatus) {
    // Tapping the level the word already has does nothing. onDeleteClick skips this check and
    // always calls.
    if (current != level.value) onClick(level.value)
}

/*
 * The word's fields under the names the details composables read.
 */
val WordDetailsModelUi.first: Long get() = wordId
val WordDetailsModelUi.showName: String get() = showTitle
val WordDetailsModelUi.title: String get() = original
val WordDetailsModelUi.subtitle: String get() = translation

val WordDetailsModelUi.WordDetailsInfo.wordExplanation: String get() = original
val WordDetailsModelUi.WordDetailsInfo.explanationTranslation: String get() = translation
val WordDetailsModelUi.WordDetailsInfo.example: String? get() = translationLangIcon
val WordDetailsModelUi.WordDetailsInfo.exampleTranslation: String? get() = originalLangIcon
val WordDetailsModelUi.WordDetailsInfo.translations: List<String> get() = tags
