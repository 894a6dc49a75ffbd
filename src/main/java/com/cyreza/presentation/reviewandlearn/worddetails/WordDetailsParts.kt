/*
 * Composables for the word details sheet and the review flashcards, from small display pieces to
 * the lazy list that stacks a whole word page. A clip plays one of two ways. A YouTube view is
 * built inside an AndroidView, with one listener that cues the clip when the player is ready and
 * rewinds it at its end time. Any other source is a media3 PlayerView, or an image.
 * wordDetailsItems picks between the two from the word's link, and feeds tapped levels and
 * toggle-dependent text back through the view model and callbacks. Some items run composable
 * lambdas with the caller's composer through the private compose helper, each keyed by a fixed
 * integer.
 */
package com.cyreza.presentation.reviewandlearn.worddetails

import android.content.Context
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import coil.compose.AsyncImage
import com.cyreza.android.stg.R
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

/*
 * The composables the word details screen is built of that stand nowhere else, each as small as
 * its callers need.
 */

@Composable
fun Loading(modifier: Modifier = Modifier) {
    CircularProgressIndicator(modifier = modifier)
}

/** The flashcard's next and close buttons. */
@Composable
fun FlashcardActions(currentIndex: Int, flashcards: Int, onNextClick: () -> Unit, onCloseClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        TextButton(onClick = onCloseClick) { Text(stringResource(R.string.close)) }
        // The counter is one-based, so index 0 of 5 cards reads "1 / 5".
        Text("${currentIndex + 1} / $flashcards")
        // The next button is left out on the last card: with index 4 of 5, 4 + 1 < 5 fails, so
        // only close and the counter remain. With 0 flashcards the counter reads "1 / 0" and there
        // is no next button.
        if (currentIndex + 1 < flashcards) TextButton(onClick = onNextClick) { Text(stringResource(R.string.next)) }
    }
}

/** The YouTube clip of a card: its video and the part of it to play. */
class YouTubePlayerState(val videoId: String, val startTime: Long, val endTime: Long)

/**
 * A new state object is built only when the key or one of the clip values changes. Otherwise the
 * same instance returns across recompositions, which matters because rememberYouTubePlayer and
 * YoutubePlayer key on that instance.
 */
@Composable
fun rememberYouTubePlayerState(key: Any?, videoId: String, startTime: Long, endTime: Long): YouTubePlayerState =
    remember(key, videoId, startTime, endTime) { YouTubePlayerState(videoId, startTime, endTime) }

/**
 * Pairs the state with a fresh controller object that lives as long as the same state instance is
 * passed. A new state therefore brings a new controller and, through the key in YoutubePlayer, a
 * new view.
 */
@Composable
fun rememberYouTubePlayer(state: YouTubePlayerState): Pair<YouTubePlayerState, com.microsoft.clarity.Zc.a> =
    remember(state) { state to com.microsoft.clarity.Zc.a() }

@Composable
fun YoutubePlayer(modifier: Modifier, player: Pair<YouTubePlayerState, com.microsoft.clarity.Zc.a>) {
    val (state, controller) = player
    // The key drops the old AndroidView, running onRelease, and builds a new one when the state or
    // controller changes. Without it, factory would run only once and the view would keep the
    // first video.
    key(state, controller) {
        AndroidView(
            modifier = modifier,
            factory = { ctx -> createYoutubePlayerView(controller, state.endTime, state.startTime, null, ctx, state.videoId) },
            onRelease = { disposeYouTubePlayer(controller, it) }
        )
    }
}

@Composable
fun SimpleYoutubePlayer(video: String, thumbnailData: String?, startTime: Long, endTime: Long) {
    // The video id is the text after the last slash, then the text after "v=" if present. For
    // "a/b/watch?v=abc" the last segment is "watch?v=abc", giving "abc". A plain last segment
    // "abc" is kept whole, because substringAfter returns the whole string when "v=" is missing.
    // The full link serves as the remember key.
    val state = rememberYouTubePlayerState(video, video.substringAfterLast('/').substringAfter("v="), startTime, endTime)
    // Without a thumbnail the player fills the space alone; with one, the player view is stacked
    // over the image in the Box.
    if (thumbnailData == null) YoutubePlayer(Modifier.fillMaxSize(), rememberYouTubePlayer(state))
    else Box(Modifier.fillMaxSize()) {
        AsyncImage(model = thumbnailData, contentDescription = null, modifier = Modifier.fillMaxSize())
        YoutubePlayer(Modifier.fillMaxSize(), rememberYouTubePlayer(state))
    }
}

/** A YouTube view whose player the controller drives; the clip starts at startTime (seconds). */
fun createYoutubePlayerView(
    player: com.microsoft.clarity.Zc.a?,
    endTime: Long,
    startTime: Long,
    isReady: MutableState<Boolean>?,
    context: Context,
    videoId: String? = null
): YouTubePlayerView = YouTubePlayerView(context).apply {
    // onReady hands the player to the controller and sets the optional ready flag. When a video id
    // is given, it also cues the clip at startTime.
    addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
        override fun onReady(youTubePlayer: YouTubePlayer) {
            player?.attach(youTubePlayer)
            isReady?.value = true
            if (videoId != null) youTubePlayer.cueVideo(videoId, startTime.toFloat())
        }

        override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
            // Rewinds only when the clip has a real end. With startTime 10 and endTime 25, second
            // 25.3 pauses and seeks back to 10. With endTime 0, or any endTime not after
            // startTime, the check never fires and the video plays on.
            if (endTime > startTime && second >= endTime) {
                youTubePlayer.pause()
                youTubePlayer.seekTo(startTime.toFloat())
            }
        }
    })
}

/**
 * The reverse of onReady: the controller is detached from the player before the view is released.
 * A view that is not a YouTubePlayerView is left untouched.
 */
fun disposeYouTubePlayer(player: com.microsoft.clarity.Zc.a?, view: View) {
    player?.attach(null)
    (view as? YouTubePlayerView)?.release()
}

fun onYoutubePlayerReady(view: View) {
    view.visibility = View.VISIBLE
}

/** The play button over a YouTube clip, with the episode's title. */
@Composable
fun YouTubeController(isPlaying: Boolean, isVisible: Boolean, title: String?, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().background(Color.Black.copy(alpha = 0.4f)), horizontalAlignment = Alignment.CenterHorizontally) {
        if (!title.isNullOrEmpty()) Text(title, color = Color.White)
        // The play button shows unless the clip is both playing and visible. The title is skipped
        // when it is null or empty.
        if (!isPlaying || !isVisible) playButton(Modifier.padding(8.dp).size(32.dp), onClick)
    }
}

/** The context sentence under the clip and its translation. */
@Composable
fun HighlightedContextText(modifier: Modifier, original: String, translation: String) {
    // Each line is drawn only when it is non-empty. wordDetailsItems passes an empty translation
    // while the toggle is off, which leaves only the original sentence.
    Column(modifier.background(Color.Black.copy(alpha = 0.5f)).padding(4.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        if (original.isNotEmpty()) Text(original, color = Color.White)
        if (translation.isNotEmpty()) Text(translation, color = Color.White)
    }
}

/** The clip's play button over the card (the clip's episode title above it). */
@Composable
fun VolumeButton(showVideo: Boolean, isEnabled: Boolean, title: String?, onClick: () -> Unit) {
    // Fixed 220 dp band. The play icon appears only when showVideo is true, and takes taps only
    // when isEnabled, so a disabled clip still shows its icon.
    Column(Modifier.fillMaxWidth().height(220.dp).background(Color.Black.copy(alpha = 0.3f)),
        horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center) {
        if (!title.isNullOrEmpty()) Text(title, color = Color.White)
        if (showVideo) {
            Icon(
                painter = painterResource(R.drawable.ic_card_play),
                contentDescription = stringResource(R.string.play_video),
                tint = Color.Unspecified,
                modifier = Modifier.padding(8.dp).size(40.dp).clickable(enabled = isEnabled, onClick = onClick)
            )
        }
    }
}

/** The context sentence and its translation at the bottom of the clip. */
@Composable
fun SentenceDetailsView(modifier: Modifier, targetContextWord: String, contextSentenceTranslated: String) {
    // The target word text goes in as the original line of the highlighted context.
    HighlightedContextText(modifier, targetContextWord, contextSentenceTranslated)
}

/** The card's clip on the app's player, or its image. */
@Composable
fun ExoPlayerFlashcard(videoDetails: String?, src: Any?, startTime: Long, endTime: Long) {
    // The source decides the view. A media3 Player goes into a PlayerView with its built-in
    // controls turned off. Anything else, a URL or null included, goes to AsyncImage as the image
    // model, with videoDetails as its description.
    if (src is Player) {
        AndroidView(factory = { PlayerView(it).apply { useController = false; player = src } }, modifier = Modifier.fillMaxSize())
    } else {
        AsyncImage(model = src, contentDescription = videoDetails, modifier = Modifier.fillMaxSize())
    }
}

/** A flashcard of the review deck: the word, its translation and the review buttons. */
@Composable
fun WordDetailsContent(
    viewModel: WordDetailsViewModel,
    details: WordDetailsModelUi,
    buttonsBottomPadding: Int?,
    savedState: WordDetailsUiState,
    onReviewWordLater: () -> Unit,
    onRecognizeWord: () -> Unit,
    onAddToLearned: () -> Unit,
    onPlayClick: () -> Unit,
    onSpeakClick: () -> Unit,
    viewModel_getAIExamples: () -> Unit,
    modifier: Modifier,
    isShowDisplay: Boolean,
    onAddWord: (WordDetailsModelUi) -> Unit,
    vm: WordDetailsViewModel,
    content: @Composable () -> Unit
) {
    // A null bottom padding counts as 0 dp.
    Column(modifier.fillMaxWidth().padding(bottom = (buttonsBottomPadding ?: 0).dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(details.original, style = MaterialTheme.typography.headlineSmall, modifier = Modifier.padding(16.dp))
            playButton(Modifier.padding(4.dp), onSpeakClick)
        }
        if (isShowDisplay) translation(details)
        // A tapped level goes straight to the view model, which writes the new stage onto details
        // only after the update succeeds.
        SpaceRepetitionLevels(initialStatus = details.stage, onClick = { viewModel.updateWordStage(details, it) })
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            TextButton(onClick = onReviewWordLater) { Text(stringResource(R.string.add_again)) }
            TextButton(onClick = onRecognizeWord) { Text(stringResource(R.string.remove_from_srs)) }
            // The flashcard button runs onAddToLearned first, then hands the word to onAddWord.
            TextButton(onClick = { onAddToLearned(); onAddWord(details) }) { Text(stringResource(R.string.added_to_flashcards)) }
        }
        // The play button also requests examples, after onPlayClick.
        TextButton(onClick = { onPlayClick(); viewModel_getAIExamples() }) { Text(stringResource(R.string.play_video)) }
        Details(details.details)
        content()
    }
}

/** One expression of the card word, tapped to pick it. */
@Composable
fun ExpressionItem(
    displayText: String,
    alternativeText: String?,
    isActive: Boolean,
    onClick: () -> Unit,
    onPlayClick: () -> Unit,
    modifier: Modifier,
    textColors: com.cyreza.presentation.reviewandlearn.reviewcarousel.CarouselItemTextColors
) {
    // The whole row selects the expression, while the trailing play button has its own click
    // handler for playing.
    Row(modifier.clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            // Only the main text changes colour with isActive; the alternative line always uses
            // the inactive colour.
            Text(displayText, color = if (isActive) textColors.active else textColors.inactive)
            if (alternativeText != null) Text(alternativeText, color = textColors.inactive)
        }
        playButton(Modifier.padding(start = 8.dp), onPlayClick)
    }
}

/** The card word screen: the word, the spaced-repetition label, its expressions and review buttons. */
@Composable
fun renderWordDetails(
    word: String,
    header: String?,
    snapshot: CardWordSnapshot,
    translations: Map<String, String>,
    clicks: UiClicks,
    isLandscapeMode: Boolean
) {
    // Landscape halves the padding, 8 dp instead of 16.
    Column(Modifier.padding(if (isLandscapeMode) 8.dp else 16.dp)) {
        if (header != null) Text(header)
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(word, style = MaterialTheme.typography.headlineSmall, modifier = Modifier.clickable(onClick = clicks.onWordPlay))
            // The favourite button exists only when a handler is given, and it always reports
            // true.
            clicks.onFavouriteClick?.let { favourite -> TextButton(onClick = { favourite(true) }) { Text(stringResource(R.string.added_to_flashcards)) } }
        }
        SpacedRepetition(onInfoClick = clicks.onInfoClick)
        // The expressions come from the snapshot's card word, with the snapshot's selected index
        // marked active.
        ExpressionsSection(snapshot.cardWord.expressions, snapshot.selectedExpression, translations, clicks.onExpressionSelected, clicks.onExpressionPlay)
        Row {
            // Each review button is optional and is left out when its handler is null; the close
            // button is always present.
            clicks.onSkip?.let { TextButton(onClick = it) { Text(stringResource(R.string.next)) } }
            clicks.onAlreadyKnow?.let { TextButton(onClick = it) { Text(stringResource(R.string.add_again)) } }
            clicks.onTooCommon?.let { TextButton(onClick = it) { Text(stringResource(R.string.remove_from_srs)) } }
            TextButton(onClick = clicks.onBackClick) { Text(stringResource(R.string.close)) }
        }
    }
}

/** The sheet's own settings under the word: one switch (the translation shown) and a close link. */
@Composable
fun WordDetailsBottomPopup(
    modifier: Modifier,
    isVisible: Boolean,
    toggleState: Boolean,
    onToggle: (Boolean) -> Unit,
    title: String?,
    subtitle: String,
    onDismiss: () -> Unit,
    enabled: Boolean
) {
    // When hidden, nothing is composed at all, not even an empty column.
    if (!isVisible) return
    // enabled only switches the background between dark gray and white.
    Column(modifier.fillMaxWidth().background(if (enabled) Color.DarkGray else Color.White).padding(16.dp)) {
        if (title != null) Text(title, fontWeight = FontWeight.Bold)
        Text(subtitle)
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.text_show_details), Modifier.weight(1f))
            // The switch shows toggleState, so it moves only when the caller feeds onToggle's
            // value back into toggleState.
            Switch(checked = toggleState, onCheckedChange = onToggle)
        }
        TextButton(onClick = onDismiss) { Text(stringResource(R.string.close)) }
    }
}

/** The buttons at the two ends of the level row: remove the word, and mastered. */
@Composable
fun SpaceRepetitionDeleteButton(buttonColor: Color, contentColor: Color, onClick: () -> Unit) {
    SpaceRepetitionDelete(spacedRepetitionButtonIconColor = contentColor, spacedRepetitionButtonBorderColor = buttonColor, onClick = onClick)
}

@Composable
fun SpaceRepetitionLearnedButton(buttonColor: Color, contentColor: Color, spaceStatus: Int, onClick: () -> Unit) {
    SpaceRepetitionLearned(
        spacedRepetitionButtonIconColor = contentColor,
        spacedRepetitionButtonBorderColor = buttonColor,
        spacedRepetitionStatus = spaceStatus,
        onClick = onClick
    )
}

/** One level of the row, filled when it is the word's level. */
@Composable
fun SpaceRepetitionLevel(contentColor: Color, levelColor: Color, statusId: Int, currentStatusId: Int, onClick: () -> Unit) {
    // statusId becomes the drawn level and currentStatusId its limit. The named parameters select
    // the other SpaceRepetitionLevel overload, so this call does not recurse.
    SpaceRepetitionLevel(circleBorderColor = contentColor, textColor = levelColor, level = statusId, limitOfLevel = currentStatusId, onClick = onClick)
}

/** A meaning of the word and its translation, each with its language's flag, and its tags. */
@Composable
fun flashcardExpressionInfoItem(
    expression: String = "",
    meaning: String = "",
    textColor: Color = com.microsoft.clarity.fc.a.p(),
    meaningFlagUrl: String? = null,
    expressionFlagUrl: String? = null,
    translations: List<String> = emptyList()
) {
    Column {
        Row(verticalAlignment = Alignment.CenterVertically) {
            AsyncImage(model = expressionFlagUrl, contentDescription = null, modifier = Modifier.size(15.dp))
            Text(expression, color = textColor, modifier = Modifier.padding(start = com.microsoft.clarity.fc.d.g()))
        }
        // The meaning row sits 24 dp in from the expression row. In both rows the flag is a 15 dp
        // image whose URL may be null.
        Row(Modifier.padding(start = 24.dp), verticalAlignment = Alignment.CenterVertically) {
            AsyncImage(model = meaningFlagUrl, contentDescription = null, modifier = Modifier.size(15.dp))
            Text(meaning, color = textColor, modifier = Modifier.padding(start = com.microsoft.clarity.fc.d.g()))
        }
        // Each translation string becomes a tag model in the tag row at the bottom.
        com.microsoft.clarity.Qd.d(Modifier.padding(top = com.microsoft.clarity.fc.d.e()), translations.map { com.cyreza.presentation.WordTagModelUi(it) })
    }
}

/** The word's translation. */
@Composable
fun translation(wordDetails: WordDetailsModelUi?) {
    // A null word or a null translation shows as empty text.
    Text(
        wordDetails?.translation.orEmpty(),
        modifier = Modifier.padding(start = com.microsoft.clarity.fc.d.d(), top = com.microsoft.clarity.fc.d.e()),
        style = MaterialTheme.typography.titleMedium.copy(color = com.microsoft.clarity.fc.a.o(), fontWeight = FontWeight.Bold)
    )
}

/** The sheet's top row: the subtitles (cc) icon and the close icon. */
@Composable
fun header(onClose: (() -> Unit)? = {}, highlighted: Boolean = false, onCcClick: (() -> Unit)? = {}) {
    // highlighted recolours both icons. wordDetailsItems passes the translation toggle here, so
    // the icons mark when it is on.
    val iconColor = if (highlighted) com.microsoft.clarity.fc.a.A() else com.microsoft.clarity.fc.a.g()
    Row(Modifier.fillMaxWidth()) {
        // The callbacks may be null; the icons stay clickable and a tap then does nothing.
        Icon(
            painterResource(R.drawable.ic_srs_cc), contentDescription = null, tint = iconColor,
            modifier = Modifier.padding(horizontal = 16.dp).size(24.dp).clickable { onCcClick?.invoke() }
        )
        Box(Modifier.weight(1f))
        Icon(
            painterResource(R.drawable.ic_exit_24x24), contentDescription = stringResource(R.string.close), tint = iconColor,
            modifier = Modifier.padding(horizontal = 16.dp).size(24.dp).clickable { onClose?.invoke() }
        )
    }
}

/** What the spaced-repetition info icon opens (the word details sheet hands in its SRS sheet). */
val LocalOpenInfoDialog = staticCompositionLocalOf<() -> Unit> { {} }

/*
 * The word details page's items (WordDetails' list): the header, the clip, the word and its
 * translation, how often it was seen, the spaced-repetition levels, the context and the details.
 */
fun LazyListScope.wordDetailsItems(
    word: WordDetailsModelUi?,
    onBackPress: () -> Unit,
    enabled: Boolean,
    onShowPopup: () -> Unit,
    viewModel: WordDetailsViewModel,
    onWordCompleted: () -> Unit,
    onNextWord: () -> Unit,
    controller: com.microsoft.clarity.Zc.a?,
    player: com.microsoft.clarity.Vc.a?,
    onCloseClick: () -> Unit,
    toggleState: Boolean,
    onWordClick: (WordDetailsModelUi) -> Unit,
    onSpeakerClick: () -> Unit,
    onPositionChange: (Int, Long) -> Unit
) {
    // Closing runs onCloseClick before onBackPress, and the cc icon opens the popup.
    item { header(onClose = { onCloseClick(); onBackPress() }, highlighted = toggleState, onCcClick = onShowPopup) }
    // This item receives the nullable word, so it is composed even when there is no word. The
    // lambda runs with the current composer and 0 as its changed flags.
    item { WordDetailsConditionalItem(word, onWordClick).invoke(this, androidx.compose.runtime.currentComposer, 0) }
    // With no word, the list ends after the header and the item above.
    if (word == null) return
    item {
        // A player passed in takes precedence; otherwise the view model's shared holder is used.
        val videoPlayer = player ?: viewModel.videoPlayerHolder
        // A null link and an empty link both count as no YouTube clip, and either one selects the
        // app's own player layout.
        if (word.youtubeLink.isNullOrEmpty()) {
            ExoPlayerFlashcardLayout(
                player = videoPlayer,
                videoUrl = word.videoUrl.orEmpty(),
                startTime = word.startTime,
                endTime = word.endTime,
                showVideo = word.isPlayable,
                onClick = onNextWord,
                title = word.playEpisodeTitle,
                targetContextWord = word.context,
                contextSentenceTranslated = if (toggleState) word.contextTranslated else ""
            )
        } else {
            YoutubeFlashcardPlayerLayout(
                player = controller,
                youtubeVideoId = word.youtubeLink.orEmpty(),
                isPlaying = word.isPlayable,
                titleOriginal = word.playEpisodeTitle,
                startTime = word.startTime,
                endTime = word.endTime,
                onDismiss = onNextWord,
                contextText = word.context,
                contextTranslated = if (toggleState) word.contextTranslated else ""
            )
        }
    }
    item {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(word.original, style = MaterialTheme.typography.headlineSmall, modifier = Modifier.padding(start = 16.dp, top = 8.dp))
            // The word is spelled through the view model first, then onSpeakerClick runs.
            playButton(Modifier.padding(start = 8.dp, top = 8.dp)) { viewModel.onSpellWordClick(word.original); onSpeakerClick() }
        }
        translation(word)
    }
    item { WordDetailsCountItem(word, enabled).invoke(this, androidx.compose.runtime.currentComposer, 0) }
    item {
        Column(Modifier.padding(16.dp)) {
            // The info click comes from LocalOpenInfoDialog, which does nothing unless an ancestor
            // provides a handler.
            SpacedRepetition(onInfoClick = LocalOpenInfoDialog.current)
            SpaceRepetitionLevels(
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                showDisplay = enabled,
                initialStatus = word.stage,
                onClick = { status ->
                    viewModel.updateWordStage(word, status)
                    if (status == SpaceRepetitionStatus.DELETED.value) onPositionChange(status, 0L) else onWordCompleted()
                }
            )
        }
    }
    item { ContextText(contextText = word.context, wordToHighlight = word.original) }
    item { Details(word.details) }
    // The sheet item is added only when both a controller and a player are given. Its visibility
    // follows the view model's toggle, and dismissing sets that toggle back to false.
    if (controller != null && player != null) {
        item {
            val sheetVisible = viewModel.toggleState.collectAsState()
            WordDetailsItemContent2(controller, word, player, { viewModel.onToggleChanged(false) }, sheetVisible)
                .invoke(this, androidx.compose.runtime.currentComposer, 0)
        }
    }
}

/*
 * The three items the decompiled item lambdas (WordDetailsConditionalItem, WordDetailsCountItem,
 * WordDetailsItemContent2) compose with their caller's composer.
 */
private fun compose(composer: Composer, key: Int, content: @Composable () -> Unit) {
    // Wraps the content in a composable lambda instance under the given key and runs it with the
    // caller's composer and no changed flags. A fixed key per wrapper keeps its group identity the
    // same across recompositions.
    composableLambdaInstance(key, true, content).invoke(composer, 0)
}

/** The episode the word comes from, tapped to play it. */
fun WordDetailsTopBar(data: WordDetailsModelUi?, onAction: (WordDetailsModelUi) -> Unit, composer: Composer, i: Int, changed1: Int) =
    compose(composer, -1183364943) { ShowNameClickable(data, onAction) }

/** How many times the word was seen, and when last. */
fun WordStatusLabel(count: Int, date: String, status: Boolean, composer: Composer, i: Int, changed1: Int) = compose(composer, -961453262) {
    // count and date fill the string's format arguments in that order, and status chooses between
    // two theme colours.
    Text(
        stringResource(R.string.word_seen_times, count, date),
        modifier = Modifier.padding(start = 16.dp, top = 4.dp),
        color = if (status) com.microsoft.clarity.fc.a.n() else com.microsoft.clarity.fc.a.p()
    )
}

/** The spaced-repetition card of the word, while it is open. */
fun WordDetailsSheet(
    actions: com.microsoft.clarity.Zc.a,
    data: WordDetailsModelUi?,
    onFamiliar: com.microsoft.clarity.Vc.a,
    sheetVisible: Boolean,
    onDismiss: () -> Unit,
    composer: Composer,
    i: Int,
    changed1: Int
) = compose(composer, -1405276624) {
    // The word counts as added whenever data is present. The hide button calls p() on actions,
    // pauses onFamiliar, then runs onDismiss.
    UpdateSpacedRepetition(
        spacedRepetitionStatus = data?.stage,
        isSrsCardVisible = sheetVisible,
        isWordAdded = data != null,
        hideCardOnButtonClick = { actions.p(); onFamiliar.pause(); onDismiss() }
    )
}
