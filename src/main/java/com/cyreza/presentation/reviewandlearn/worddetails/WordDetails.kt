/*
 * Renders word flashcards and word detail screens in Compose, together with their video areas and
 * spaced-repetition controls. WordPager asks the view model for flashcards, then hands a non-empty
 * list to WordPagerContent. WordPagerContent keeps one pager, one list-scroll state and one shared
 * "play inline" flag. Player reads that flag to pick caption text, and the items from
 * flashcardItems read it as well. The WordDetails screen and the word-item Content pager each
 * create or receive a WordDetailsViewModel and pass its callbacks down, so every click ends in a
 * view-model call or a caller lambda. Clicks that start playback mostly run the caller's callback
 * first, then start the player, then hide their own overlay.
 */
package com.cyreza.presentation.reviewandlearn.worddetails

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.SubcomposeAsyncImage
import com.cyreza.android.stg.R
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import android.app.Application
import com.cyreza.presentation.reviewandlearn.ReviewAndLearnViewModel
import androidx.compose.ui.draw.clipToBounds
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.viewmodel.compose.viewModel
import cafe.adriel.voyager.core.annotation.ExperimentalVoyagerApi
import cafe.adriel.voyager.core.screen.Screen
import android.content.Context
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.cyreza.utils.extensions.isNotNullOrEmpty
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.material3.Card
import androidx.compose.material3.TextButton
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.graphics.Color as q0
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment.Companion.Center
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.runtime.DisposableEffect
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import com.cyreza.utils.extensions.isValid

/**
 * Fetches flashcards, then shows either the pager content or a centred spinner, depending on the
 * collected FlashcardsState. Every callback is passed through unchanged to WordPagerContent.
 */
@Composable
fun WordPager(
    viewModel: WordDetailsViewModel,
    isFlashcard: Boolean = false,
    buttonsBottomPadding: Int? = null,
    onNextFlashcard: () -> Unit = {},
    onAddWord: (WordDetailsModelUi) -> Unit = {},
    onCloseFlashcard: () -> Unit = {},
) {
    // Keyed on Unit, so the fetch runs once each time WordPager enters composition and not on
    // recompositions. Leaving and coming back fetches again.
    LaunchedEffect(Unit) {
        viewModel.fetchFlashcards()
    }

    // Collection pauses while the lifecycle is below STARTED, so state changes made in the
    // background are picked up on return.
    val state by viewModel.flashcardsStateFlow.collectAsStateWithLifecycle()
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // The delegated `state` is copied into a local so the `is` branches can smart-cast it and
        // read `items`.
        when (val currentState = state) {
            is FlashcardsState.Loaded -> {
                // An empty Loaded list shows the same spinner as Loading. WordPagerContent
                // therefore only ever receives at least one item, and its `list[page]` indexing
                // relies on that.
                if (currentState.items.isNotEmpty()) {
                    WordPagerContent(
                        list = currentState.items,
                        vm = viewModel,
                        buttonsBottomPadding = buttonsBottomPadding,
                        onNextFlashcard = onNextFlashcard,
                        isFlashcard = isFlashcard,
                        onAddWord = onAddWord,
                        onCloseFlashcard = onCloseFlashcard
                    )
                } else {
                    Loading(modifier = Modifier.align(Alignment.Center))
                }
            }

            is FlashcardsState.Loading -> {
                Loading(modifier = Modifier.align(Alignment.Center))
            }
        }
    }
}

/**
 * Builds one LazyColumn whose sticky header holds the video pager and page dots, followed by one
 * detail item per word. The header and the items share the pager state, the list scroll state and
 * the inline-play flag.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun WordPagerContent(
    list: List<WordDetailsModelUi>,
    vm: WordDetailsViewModel,
    buttonsBottomPadding: Int?,
    onNextFlashcard: () -> Unit,
    isFlashcard: Boolean,
    onAddWord: (WordDetailsModelUi) -> Unit,
    onCloseFlashcard: () -> Unit
) {
    // This scroll state is shared with flashcardItems, so both this composable and each item can
    // reset the column to the top.
    val scrollState = rememberLazyListState()
    // One flag covers the whole pager rather than one per page. Any play click sets it to true,
    // and a page change sets it back to false, so only the page the user is on shows its
    // translated captions after playing.
    var shouldPlayInlineThisPage by remember { mutableStateOf(false) }
    // The page-count lambda reads `list.size` each time it is queried. A longer or shorter list
    // passed in on recomposition changes the number of pages without recreating the state.
    val pagerState = rememberPagerState(pageCount = { list.size })

    // Runs whenever currentPage changes, which happens once a swipe passes the halfway point. It
    // clears the inline flag and scrolls the details back to the first item, so a new page never
    // opens mid-scroll with the old page's captions.
    LaunchedEffect(pagerState.currentPage) {
        shouldPlayInlineThisPage = false

        scrollState.scrollToItem(0)
    }

    LazyColumn(
        state = scrollState,
        modifier = Modifier.fillMaxSize().background(color = Color.White)
    ) {
        // The header stays pinned while the detail items scroll beneath it, so the video remains
        // visible.
        stickyHeader {

            // Every page gets the same players from the view model and differs only in
            // `list[page]`. Pages on either side that are visible during a swipe also see the
            // shared translated flag.
            HorizontalPager(state = pagerState) { page ->
                Player(
                    exoPlayer = vm.getExoPlayer(),
                    youtube = vm.getYoutubePlayer(),
                    details = list[page],
                    isShowTranslated = shouldPlayInlineThisPage,
                    onPlay = { shouldPlayInlineThisPage = true }
                )
            }

            // With a single card, no dots are drawn and the header is only the pager.
            if (list.size > 1) {
                Row(
                    Modifier
                        .fillMaxWidth()
                        .background(color = Color.White)
                        .padding(top = defaultPadding),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    CircularPagerIndicator(pagerState, list.size)
                }
            }
        }

        // All words are emitted as items, not just the current one. Each item's alpha hides the
        // items more than one page away from the pager position.
        flashcardItems(
            list = list,
            pagerState = pagerState,
            vm = vm,
            isShowDisplay = shouldPlayInlineThisPage,
            onPlay = { shouldPlayInlineThisPage = true },
            isFlashcard = isFlashcard,
            scrollState = scrollState,
            buttonsBottomPadding = buttonsBottomPadding,
            onNextFlashcard = onNextFlashcard,
            onAddWord = onAddWord,
            onCloseFlashcard = onCloseFlashcard
        )
    }
}

/**
 * Emits one detail item per word into the caller's LazyColumn. Each item fades according to its
 * distance from the pager's position, scrolls the list to the top when its index becomes current,
 * and binds its review, speak and play callbacks to that word.
 */
fun LazyListScope.flashcardItems(
    scrollState: LazyListState,
    list: List<WordDetailsModelUi>,
    vm: WordDetailsViewModel,
    buttonsBottomPadding: Int?,
    isFlashcard: Boolean,
    pagerState: PagerState,
    isShowDisplay: Boolean,
    onNextFlashcard: () -> Unit,
    onCloseFlashcard: () -> Unit,
    onAddWord: (WordDetailsModelUi) -> Unit,
    onPlay: () -> Unit
) {
    // Keys are built from the index only, for example "flashcard-pager-0". Item identity therefore
    // follows position: after a reorder, index 0 keeps its remembered state even though it now
    // shows a different word.
    items(list.size, key = { "flashcard-pager-$it" }) { index ->
        val details = list[index]
        // `remember` has no keys, so the `isFlashcard` value from the first composition is the one
        // used. The derived state tracks the pager reads inside it and recomputes as the page and
        // offset move.
        val alpha by remember {
            derivedStateOf {
                if (isFlashcard) 1f
                else {
                    val currentPage =
                        pagerState.currentPage + pagerState.currentPageOffsetFraction
                    // Example with currentPage 1 and an offset of 0.3, giving 1.3: item 1 gets 1 -
                    // 0.3 = 0.7, item 2 gets 1 - 0.7 = 0.3, and item 0 gets 1 - 1 (1.3 clamped to
                    // 1) = 0. At rest only the current item is opaque.
                    1f - kotlin.math.abs(currentPage - index).coerceIn(0f, 1f)
                }
            }
        }

        // Every item launches this effect, but only the item whose index equals the new current
        // page scrolls the list. That gives one scroll to the top per page change, alongside the
        // reset in WordPagerContent.
        LaunchedEffect(pagerState.currentPage, scrollState) {
            if (index == pagerState.currentPage) {
                scrollState.scrollToItem(0)
            }
        }

        // Each item collects wordDetailsUiStateFlow on its own, starting from a default
        // WordDetailsUiState until the first value arrives. The review, known and speak callbacks
        // capture this item's `details`, so they act on this word whichever page is current.
        WordDetailsContent(
            viewModel = vm,
            details = details,
            buttonsBottomPadding = buttonsBottomPadding,
            savedState = vm.wordDetailsUiStateFlow.collectAsState(initial = WordDetailsUiState()).value,
            onReviewWordLater = { vm.onReviewLater(details) },
            onRecognizeWord = { vm.onWordAlreadyKnown(details.first) },
            onAddToLearned = { vm.onWordAlreadyKnown(details.first) },
            onPlayClick = onPlay,
            onSpeakClick = { vm.onSpellWordClick(details.original) },
            viewModel_getAIExamples = { vm.getAIExamples(details.original) },
            modifier = Modifier.alpha(alpha),
            isShowDisplay = isShowDisplay,
            onAddWord = onAddWord,
            vm = vm,
            content = {
                if (index == pagerState.currentPage && isFlashcard) {
                    // Only the current item in flashcard mode gets the action column, and it is
                    // stacked at the bottom of the available height.
                    Column(
                        modifier = Modifier.fillMaxHeight(),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.Bottom
                    ) {
                        // The actions receive the current index and the total count, so they can
                        // tell which card they are on.
                        FlashcardActions(
                            currentIndex = pagerState.currentPage,
                            flashcards = list.size,
                            onNextClick = onNextFlashcard,
                            onCloseClick = onCloseFlashcard
                        )
                    }
                }
            }
        )
    }
}

/**
 * Draws the fixed-height video area for one word. It picks translated or original captions from
 * the flag, shows a status message when the word is not playable, and then adds the YouTube and/or
 * ExoPlayer layouts. Whichever is non-null is added, and the later one is drawn on top.
 */
@Composable
private fun Player(
    youtube: YoutubeFlashcardData?,
    details: WordDetailsModelUi?,
    exoPlayer: ExoPlayerFlashcardData?,
    isShowTranslated: Boolean,
    onPlay: () -> Unit = {}
) {

    // Caption lines shown over the thumbnail: translated or original
    val text = if (isShowTranslated) details?.contextTranslated else details?.context

    // With the flag set, the second caption line is the translation; otherwise it is the original
    // word. Combined with `text`, both lines switch language together.
    val meaning = if (isShowTranslated) details?.translation else details?.original

    // Height is fixed at 220dp, so the pager header keeps the same size whatever media is shown.
    Box(
        modifier = Modifier
            .padding(top = defaultPadding)
            .height(220.dp)
            .fillMaxWidth()
    ) {


        // Display error message if no player data
        if (details?.isPlayable != true) {
            // No `onPlay` is passed and `text` keeps its default null, so PlaybackStatus skips its
            // button and, with a null status, shows its generic error string.
            PlaybackStatus(
                isShowDisplay = details?.isShowDisplay ?: false,
                isPlayable = details?.isPlayable ?: false
            )
        }



        // Built only when the view model supplies YouTube data. A missing link becomes an empty
        // string and missing times become 0.
        youtube?.let {
            youtubeFlashcardPlayerLayout(
                data = youtube,
                playerLink = details?.youtubeLink.orEmpty(),
                isShowDisplay = details?.isShowDisplay ?: false,
                thumbnail = details?.thumbnail,
                startTime = details?.startTime ?: 0,
                endTime = details?.endTime ?: 0,
                onPlay = onPlay,
                text = text.orEmpty(),
                meaning = meaning.orEmpty()
            )
        }

        // Same null defaults as the YouTube branch. When both players exist, this layout is
        // composed after the YouTube one and so lies over it.
        exoPlayer?.let {
            ExoPlayerFlashcardLayout(
                data = it,
                videoUrl = details?.videoUrl,
                startTime = details?.startTime ?: 0,
                endTime = details?.endTime ?: 0,
                isShowDisplay = details?.isShowDisplay ?: false,
                onPlay = onPlay,
                thumbnail = details?.thumbnail,
                text = text.orEmpty(),
                meaning = meaning.orEmpty()
            )
        }
    }
}

/**
 * Draws one dot per page inside a row sized to fit the dots exactly. Example: 5 pages with 4dp
 * dots and 4dp spacing gives 5×4 + 4×4 = 36dp; a single page gives 4dp.
 */
@Composable
fun CircularPagerIndicator(
    pagerState: PagerState,
    pageCount: Int,
    modifier: Modifier = Modifier,
    activeColor: Color = Gray,
    inactiveColor: Color = LightGray,
    dotSize: Dp = 4.dp,
    spacing: Dp = dotSize
) {
    val totalWidth = (dotSize * pageCount) + (spacing * (pageCount - 1))

    // Scrolling is off, and the width equals the dots plus the gaps, so every dot fits and none
    // can be scrolled out of view.
    LazyRow(
        modifier = modifier.width(totalWidth),
        horizontalArrangement = Arrangement.spacedBy(spacing),
        userScrollEnabled = false
    ) {
        // The list holds only the indices 0 until pageCount; the value is ignored and the index
        // picks the dot.
        itemsIndexed(List(pageCount) { it }) { index, _ ->
            drawIndicatorItem(
                pagerState = pagerState,
                index = index,
                activeColor = activeColor,
                inactiveColor = inactiveColor,
                dotSize = dotSize
            )
        }
    }
}

/**
 * Colours a single dot. It is active when the pager's currentPage equals its index, so the
 * highlight jumps to the next dot once a swipe passes halfway.
 */
@Composable
private fun LazyItemScope.drawIndicatorItem(
    pagerState: PagerState,
    index: Int,
    activeColor: Color,
    inactiveColor: Color,
    dotSize: Dp
) {
    val isActive = pagerState.currentPage == index
    Box(
        modifier = Modifier
            .size(if (isActive) dotSize else dotSize)
            .clip(CircleShape)
            .background(if (isActive) activeColor else inactiveColor)
    )
}

/**
 * Either shows a play button or a status message. The button appears only when `onPlay` is
 * supplied and the item is not playable or not being displayed. Otherwise the status text is
 * matched case-insensitively, so "Pending" and "pending" pick the same string.
 */
@Composable
fun PlaybackStatus(
    isShowDisplay: Boolean,
    isPlayable: Boolean,
    text: String? = null,
    onPlay: (() -> Unit)? = null
) {
    // Without `onPlay`, this branch is skipped even for an unplayable item, and the message branch
    // runs instead.
    if ((!isPlayable || !isShowDisplay) && onPlay != null) {
        playButton(Modifier.padding(end = 16.dp), onClick = onPlay)
    } else {
        // `lowercase()` runs only on a non-null text. Null or any unlisted status falls to `else`
        // and shows the generic "something went wrong" string.
        when (text?.lowercase()) {
            "done" -> Text(text = stringResource(R.string.see_instructions_on_app))
            "pending" -> Text(text = stringResource(R.string.playable_will_be_available_soon))
            "deny", "failed" ->
                Text(
                    text = stringResource(R.string.playable_corrupted_will_take_a_look_at_it_soon),
                    textAlign = TextAlign.Center
                )

            else -> Text(text = stringResource(R.string.something_went_wrong_please_try_later))
        }
    }
}

/**
 * Chooses the ExoPlayer view from the kind of flashcard data. DisplayPlayer always plays
 * `data.source`. DisplayImage plays `data.image` once `isShowDisplay` is set; until then it shows
 * the thumbnail, the two caption lines and a play button.
 */
@Composable
fun ExoPlayerFlashcardLayout(
    data: ExoPlayerFlashcardData,
    videoUrl: String?,
    startTime: Long = 0,
    endTime: Long = 0,
    isShowDisplay: Boolean = false,
    onPlay: () -> Unit,
    thumbnail: String?,
    text: String,
    meaning: String
) {
    when (data) {
        is ExoPlayerFlashcardData.DisplayPlayer -> {
            ExoPlayerFlashcard(
                videoDetails = videoUrl,
                src = data.source,
                startTime = startTime,
                endTime = endTime
            )
        }

        is ExoPlayerFlashcardData.DisplayImage -> {
            // `isShowDisplay` comes from the word's own field in Player, not from the shared
            // inline flag.
            if (isShowDisplay) {
                ExoPlayerFlashcard(
                    videoDetails = videoUrl,
                    src = data.image,
                    startTime = startTime,
                    endTime = endTime
                )
            } else {
                // The thumbnail fills the box, a spinner shows while it loads, and the app logo is
                // shown scaled to fit if loading fails.
                Box(modifier = Modifier.fillMaxSize()) {
                    SubcomposeAsyncImage(
                        modifier = Modifier.fillMaxSize(),
                        model = thumbnail,
                        contentDescription = null,
                        loading = {
                            Loading(modifier = Modifier.align(Alignment.Center))
                        },
                        error = {
                            Image(
                                painter = painterResource(id = R.drawable.logo),
                                contentDescription = "Redirect Display Example",
                                contentScale = ContentScale.Fit
                            )
                        }
                    )
                    // The background comes before the padding, so the 5dp padding lies inside the
                    // half-transparent black panel. The panel takes 75% of the width and sits at
                    // the bottom.
                    Column(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .wrapContentHeight(Alignment.Bottom)
                            .background(Color.Black.copy(alpha = 0.5f))
                            .fillMaxWidth(0.75f)
                            .padding(5.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Captions are limited to four lines and cut off without an ellipsis.
                        Text(
                            text = text,
                            color = Color.White,
                            style = AppTypography.bodyMedium,
                            fontSize = 15.sp,
                            textAlign = TextAlign.Center,
                            maxLines = 4,
                            overflow = TextOverflow.Clip
                        )
                        // The second line uses the same style, so original and translation look
                        // alike.
                        Text(
                            text = meaning,
                            color = Color.White,
                            style = AppTypography.bodyMedium,
                            fontSize = 15.sp,
                            textAlign = TextAlign.Center,
                            maxLines = 4,
                            overflow = TextOverflow.Clip
                        )
                    }
                    // In Player, this click sets the shared inline flag, which switches every
                    // page's captions to the translated text.
                    playButton(
                        modifier = Modifier.align(Alignment.CenterEnd),
                        onClick = onPlay
                    )
                }
            }
        }
    }
}

/**
 * Mirrors the ExoPlayer layout for YouTube. DisplayPlayer embeds a player for `data.videoId`
 * between the given times. DisplayImage either shows the simple player for `playerLink` or a
 * thumbnail with captions and a play button.
 */
@Composable
fun youtubeFlashcardPlayerLayout(
    data: YoutubeFlashcardData,
    playerLink: String,
    isShowDisplay: Boolean = false,
    thumbnail: String?,
    startTime: Long = 0,
    endTime: Long = 0,
    onPlay: () -> Unit,
    text: String,
    meaning: String,
) {
    when (data) {
        is YoutubeFlashcardData.DisplayPlayer -> {
            // Keyed on the video id, so a different id gets fresh player state while
            // recompositions with the same id keep the existing state.
            val playerState = rememberYouTubePlayerState(
                key = data.videoId,
                videoId = data.videoId,
                startTime = startTime,
                endTime = endTime
            )

            // The player is remembered from the state above and follows it when the id changes.
            val player = rememberYouTubePlayer(state = playerState)

            YoutubePlayer(
                modifier = Modifier.fillMaxSize(),
                player = player
            )
        }

        is YoutubeFlashcardData.DisplayImage -> {
            if (isShowDisplay) {
                // `playerLink` is used only in this branch. The DisplayPlayer branch plays
                // `data.videoId` instead.
                SimpleYoutubePlayer(
                    video = playerLink,
                    thumbnailData = data.image,
                    startTime = startTime,
                    endTime = endTime
                )
            } else {
                // Same thumbnail, caption panel and play overlay as the ExoPlayer image branch.
                Box(modifier = Modifier.fillMaxSize()) {
                    SubcomposeAsyncImage(
                        modifier = Modifier.fillMaxSize(),
                        model = thumbnail,
                        contentDescription = null,
                        loading = {
                            Loading(modifier = Modifier.align(Alignment.Center))
                        },
                        error = {
                            Image(
                                painter = painterResource(id = R.drawable.logo),
                                contentDescription = "Redirect Display Example",
                                contentScale = ContentScale.Fit
                            )
                        }
                    )
                    // The half-transparent panel spans 75% of the width at the bottom, with
                    // padding inside the tint.
                    Column(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .wrapContentHeight(Alignment.Bottom)
                            .background(Color.Black.copy(alpha = 0.5f))
                            .fillMaxWidth(0.75f)
                            .padding(5.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Cut off after four lines, as in the ExoPlayer layout.
                        Text(
                            text = text,
                            color = Color.White,
                            style = AppTypography.bodyMedium,
                            fontSize = 15.sp,
                            textAlign = TextAlign.Center,
                            maxLines = 4,
                            overflow = TextOverflow.Clip
                        )
                        // Second caption line, either the translated word or the original word.
                        Text(
                            text = meaning,
                            color = Color.White,
                            style = AppTypography.bodyMedium,
                            fontSize = 15.sp,
                            textAlign = TextAlign.Center,
                            maxLines = 4,
                            overflow = TextOverflow.Clip
                        )
                    }
                    // Pinned to the centre-right edge, over the thumbnail.
                    playButton(
                        modifier = Modifier.align(Alignment.CenterEnd),
                        onClick = onPlay
                    )
                }
            }
        }
    }
}

/**
 * The icon keeps its drawable's own colours because the tint is Unspecified. The clickable comes
 * after the 16dp size, so the touch area is only the icon.
 */
@Composable
fun playButton(
    modifier: Modifier,
    onClick: () -> Unit
) {
    // The caller's modifier is applied first, so padding passed in lies outside the 16dp icon and
    // is itself clickable-free.
    Icon(
        modifier = modifier
            .size(16.dp)
            .clickable {
                onClick()
            },
        painter = painterResource(id = R.drawable.ic_card_play),
        contentDescription = null,
        tint = Color.Unspecified
    )
}

/**
 * Shows a cropped thumbnail at the portrait player height and, once `isLoaded`, a centred play
 * button.
 */
@Composable
fun EpisodeThumbnail(
    showDisplay: Boolean = true,
    isLoaded: Boolean = false,
    thumbnailUrl: String? = null,
    onPlayClick: () -> Unit = {},
) {
    Box(modifier = Modifier.fillMaxSize()) {
        // A remote image is requested at its original size only when the URL is non-empty and
        // `showDisplay` is true. Every other case, including a null URL, shows the default
        // flashcard logo.
        val image = if (!thumbnailUrl.isNullOrEmpty() && showDisplay) {
            rememberAsyncImagePainter(
                ImageRequest.Builder(LocalContext.current)
                    .data(thumbnailUrl)
                    .size(Size.ORIGINAL)
                    .build()
            )
        } else {
            rememberAsyncImagePainter(R.drawable.flashcard_default_logo)
        }

        Image(
            painter = image,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(R.dimen.portrait_video_player_height)),
            contentScale = ContentScale.Crop
        )

        // Until `isLoaded` is true there is no button, so the thumbnail cannot be clicked.
        if (isLoaded) {
            playButton(
                modifier = Modifier.align(Alignment.Center),
                onClick = onPlayClick,
            )
        }
    }
}

/**
 * Draws the row of spaced-repetition controls: delete, four level buttons and a learned button.
 * `spaceStatus` marks the current level and is passed to each level's click handler together with
 * `onClick`.
 */
@Composable
fun SpaceRepetitionLevels(
    modifier: Modifier = Modifier,
    showDisplay: Boolean = false,
    initialStatus: Int = 1,
    onClick: (status: Int) -> Unit = {},
) {
    // Remembered without a key, so a later `initialStatus` from the caller does not replace the
    // value set at first composition.
    var spaceStatus by remember { mutableIntStateOf(initialStatus) }

    // The three colours depend only on `showDisplay`. With `showDisplay` true, the button colour
    // and content colour come from the same call.
    val buttonColor = if (showDisplay) {
        com.microsoft.clarity.fc.a.t()
    } else {
        com.microsoft.clarity.fc.a.r()
    }

    val contentColor = if (showDisplay) {
        com.microsoft.clarity.fc.a.t()
    } else {
        com.microsoft.clarity.fc.a.k()
    }

    val levelColor = if (showDisplay) {
        com.microsoft.clarity.fc.a.n()
    } else {
        com.microsoft.clarity.fc.a.p()
    }

    // SpaceBetween spreads the six controls across the row's width.
    Row(modifier = modifier, horizontalArrangement = Arrangement.SpaceBetween) {
        // Deleting passes through the caller's `onClick` without a status.
        SpaceRepetitionDeleteButton(
            buttonColor,
            contentColor,
            onClick = { onDeleteClick(onClick) },
        )
        // Each level compares its own status id with `spaceStatus` to decide how it is drawn.
        SpaceRepetitionLevel(
            contentColor = contentColor,
            levelColor = levelColor,
            statusId = SpaceRepetitionStatus.NEW.value,
            currentStatusId = spaceStatus,
            onClick = { onNewClick(onClick, spaceStatus) },
        )
        SpaceRepetitionLevel(
            contentColor = contentColor,
            levelColor = levelColor,
            statusId = SpaceRepetitionStatus.RECOGNIZED.value,
            currentStatusId = spaceStatus,
            onClick = { onRecognizedClick(onClick, spaceStatus) },
        )
        SpaceRepetitionLevel(
            contentColor = contentColor,
            levelColor = levelColor,
            statusId = SpaceRepetitionStatus.FAMILIAR.value,
            currentStatusId = spaceStatus,
            onClick = { onFamiliarClick(onClick, spaceStatus) },
        )
        SpaceRepetitionLevel(
            contentColor = contentColor,
            levelColor = levelColor,
            statusId = SpaceRepetitionStatus.LEARNED.value,
            currentStatusId = spaceStatus,
            onClick = { onLearnedClick(onClick, spaceStatus) },
        )
        // The learned button also receives `spaceStatus`, so its look can follow the current
        // level.
        SpaceRepetitionLearnedButton(
            buttonColor,
            contentColor,
            spaceStatus,
            onClick = { onMasteredClick(onClick, spaceStatus) },
        )
    }
}

/**
 * Voyager screen for a single card word. The private constructor keeps a UiState; the public one
 * wraps the word and the test flag into a WordDetailsUiState. Content builds or reuses the view
 * model, starts loading the word, and renders WordDetailsContent with the stored callbacks and
 * landscape flag.
 */
@OptIn(ExperimentalVoyagerApi::class)
class WordDetails private constructor(
    private val uiState: UiState,
    private val reviewAndLearnVm: ReviewAndLearnViewModel? = null,
    private val source: DeckType = DeckType.NeedToReview,
    private val onSpacedRepetitionInfoClick: () -> Unit,
    private val onBackClick: () -> Unit,
    private val isLandscapeMode: Boolean
) : Screen {
    /**
     * [word] is the current card word to display; [skipCardWordFetchForTesting] skips the
     * ViewModel fetch.
     */
    constructor(
        word: WordData? = null,
        reviewAndLearnVm: ReviewAndLearnViewModel? = null,
        source: DeckType = DeckType.NeedToReview,
        onSpacedRepetitionInfoClick: () -> Unit = {},
        onBackClick: () -> Unit = {},
        isLandscapeMode: Boolean = false,
        skipCardWordFetchForTesting: Boolean = false
    ) : this(
        uiState = WordDetailsUiState(
            wordData = word,
            skipCardWordFetchForTesting = skipCardWordFetchForTesting
        ),
        reviewAndLearnVm = reviewAndLearnVm,
        source = source,
        onSpacedRepetitionInfoClick = onSpacedRepetitionInfoClick,
        onBackClick = onBackClick,
        isLandscapeMode = isLandscapeMode
    )

    /**
     * Each composition of the screen reuses the same view model from the current
     * ViewModelStoreOwner.
     */
    @Composable
    override fun Content() {
        // The check smart-casts `uiState` so its word fields can be read. The public constructor,
        // the only shown caller of the private one, always passes a WordDetailsUiState.
        if (uiState !is WordDetailsUiState) return
        // The test flag travels with the UI state, so tests can build the screen without
        // triggering a load.
        val vm = rememberCardWordViewModel(
            uiState.wordData,
            reviewAndLearnVm,
            uiState.skipCardWordFetchForTesting
        )
        WordDetailsContent(
            uiState.wordData,
            vm,
            reviewAndLearnVm,
            onBackClick,
            onSpacedRepetitionInfoClick,
            isLandscapeMode
        )
    }

    /**
     * Returns the view model for the current owner and, unless skipped, loads the card word. It
     * prefers the review view model's current card when that card has audio.
     */
    @Composable
    private fun rememberCardWordViewModel(
        wordData: WordData,
        reviewVm: ReviewAndLearnViewModel?,
        skipFetch: Boolean
    ): WordDetailsViewModel {
        val context = LocalContext.current
        // A context's applicationContext is the Application on Android, and the view model
        // constructor needs it.
        val app = context.applicationContext as Application
        // The initializer runs only when the owner has no WordDetailsViewModel yet. Later calls
        // return the existing instance, so a new word is loaded by the effect below rather than by
        // a new view model.
        val vm: WordDetailsViewModel = viewModel {
            WordDetailsViewModel(
                application = app,
                noteDataRepository = ServiceLocator.getNoteDataRepository(),
                wordsRepository = ServiceLocator.getWordsRepository(),
                translateTextUseCase = ServiceLocator.getTranslateTextUseCase(),
                getCardLabelsUseCase = ServiceLocator.getGetCardLabelsUseCase()
            )
        }
        // Re-runs whenever the word or the skip flag changes, and cancels a load still running for
        // the previous key.
        LaunchedEffect(wordData, skipFetch) {
            if (skipFetch) return@LaunchedEffect
            // Example: with no review view model, `card` is null and the word is loaded by text.
            // With a current card whose audioUrl is non-empty, a WordData is built from that
            // card's target word, audio and native word and loaded from the repository instead.
            val card = reviewVm?.getCurrentCard()
            if (card != null && card.audioUrl.isNotEmpty()) {
                vm.loadCardWordFromRepository(
                    WordData(
                        word = card.targetWord,
                        audioSource = card.audioUrl,
                        nativeLanguageWord = card.nativeLanguageWord
                    )
                )
            } else {
                vm.loadCardWord(wordData.word)
            }
        }
        return vm
    }
}

/**
 * One expression sentence with a speaker icon. Colours come from `isActive`, and a click on the
 * icon passes the sentence text itself to `onPlayClick`.
 */
@Composable
private fun Expression(
    sentence: String = "",
    isActive: Boolean = false,
    onPlayClick: (String) -> Unit = {}
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.padding(start = SpaceSmall, top = SpaceSmall, end = SpaceSmall)
    ) {
        // Only the colour switches with `isActive`; the medium weight stays the same.
        Text(
            text = sentence,
            style = MaterialTheme.typography.titleLarge.copy(
                color = if (isActive) {
                    PrimaryText
                } else {
                    NeutralText
                },
                fontWeight = FontWeight.Medium
            )
        )

        Icon(
            painter = painterResource(id = R.drawable.ic_volume),
            contentDescription = null,
            tint = if (isActive) {
                PrimarySystem
            } else {
                NeutralSymbol
            },
            modifier = Modifier
                .padding(start = SpaceVerySmall)
                .size(24.dp)
                .clickable { onPlayClick(sentence) }
        )
    }
}

/**
 * A label with an info icon; only the icon is clickable, and it calls `onInfoClick`.
 */
@Composable
internal fun SpacedRepetition(onInfoClick: () -> Unit = {}) {
    Row(
        modifier = Modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = R.string.spaced_repetition_label),
            style = MaterialTheme.typography.bodyMedium.copy(
                color = SuccessText,
                fontWeight = FontWeight.SemiBold
            )
        )

        Icon(
            painter = painterResource(id = R.drawable.ic_flashcard_srs_info),
            contentDescription = null,
            modifier = Modifier
                .padding(start = SpaceDefault)
                .clickable { onInfoClick() },
            tint = SuccessText
        )
    }
}

/**
 * Renders one card word. It collects the view model snapshot and translations, asks for a
 * translation of every expression, and bundles the click handlers into UiClicks. Favourite and
 * review actions exist only when a review view model is given and are null otherwise.
 */
@Composable
internal fun WordDetailsContent(
    wordData: WordData,
    wordDetailsVm: WordDetailsViewModel,
    reviewAndLearnVm: ReviewAndLearnViewModel? = null,
    onBackClick: () -> Unit = {},
    onSpacedRepetitionInfoClick: () -> Unit = {},
    isLandscapeMode: Boolean = false
) {
    // `collectAsState` keeps collecting while composed, whatever the lifecycle state.
    val current by wordDetailsVm.snapshot.collectAsState()
    val translations by wordDetailsVm.translations
    // The three labels are read here because `stringResource` works only during composition, while
    // the favourite handler runs later from a click.
    val addedLabel = stringResource(R.string.added_to_flashcards)
    val addingLabel = stringResource(R.string.adding_flashcard)
    val errorLabel = stringResource(R.string.failed_to_add_flashcard)
    val colors = CyrezaAndroidTheme.colors
    // Coroutines started by the favourite handler in this scope are cancelled when this composable
    // leaves composition.
    val scope = androidx.compose.runtime.rememberCoroutineScope()

    // Remembered without keys, so every recomposition hands the same lambda to the handlers below.
    val playAudio: (String) -> Unit = remember {
        { url -> AudioPlayerManager.playAndCacheAudio(url) }
    }

    // Runs again when the expression list changes. Each sentence is sent to `translate`, and a
    // sentence that appears twice is sent twice.
    LaunchedEffect(current.cardWord.expressions) {
        current.cardWord.expressions.forEach { e -> wordDetailsVm.translate(e.sentence) }
    }

    // While composed, the system back gesture goes to `onBackClick` instead of the default back
    // behaviour.
    BackHandler { onBackClick() }

    // Each `remember` here has no keys, so it holds the values from the first composition:
    // `onWordPlay` keeps the first word's audio source and the review lambdas keep the first view
    // models. onSkip and onTooCommon both send ReviewAction.Skip.
    val clicks = UiClicks(
        snapshot = current,
        onExpressionSelected = remember { wordDetailsVm::setSelectedExpressionIndex },
        onExpressionPlay = remember { { s -> playAudio(s) } },
        onInfoClick = onSpacedRepetitionInfoClick,
        onBackClick = onBackClick,
        onWordPlay = remember { { playAudio(wordData.audioSource) } },
        onFavouriteClick = reviewAndLearnVm?.let { vm -> remember { { handlePersistentFavoriteClick(EntryType.CARD_WORD, it, scope, wordDetailsVm, vm, addedLabel, addingLabel, errorLabel) } } },
        onSkip = reviewAndLearnVm?.let { vm -> remember { { handleReviewAction(ReviewAction.Skip, wordDetailsVm, vm) } } },
        onAlreadyKnow = reviewAndLearnVm?.let { vm -> remember { { handleReviewAction(ReviewAction.AlreadyKnow, wordDetailsVm, vm) } } },
        onTooCommon = reviewAndLearnVm?.let { vm -> remember { { handleReviewAction(ReviewAction.Skip, wordDetailsVm, vm) } } }
    )

    // Both inset paddings are applied before the background, so the status and navigation bar
    // areas stay outside the coloured area. The Surface itself is transparent.
    Surface(
        modifier = Modifier
            .windowInsetsPadding(WindowInsets.statusBars)
            .windowInsetsPadding(WindowInsets.navigationBars)
            .background(colors.neutralBackground),
        color = Color.Transparent
    ) {
        // In landscape, the details sit between two spacers, each with 0.2 weight, with space left
        // on either side.
        if (isLandscapeMode) {
            Row {
                Spacer(Modifier.weight(0.2f).fillMaxHeight())
                renderWordDetails(wordData.word, null, current, translations, clicks, isLandscapeMode)
                Spacer(Modifier.weight(0.2f).fillMaxHeight())
            }
        } else {
            renderWordDetails(wordData.word, null, current, translations, clicks, isLandscapeMode)
        }
    }
}

/**
 * Builds one expression row per expression. Every row shows its text in TARGET_ACTIVE mode; only
 * the selected row also gets an alternative text in NATIVE_ACTIVE_TRANSLATION_EXISTS mode.
 * Translations are looked up by the sentence, so an untranslated sentence passes null.
 */
@Composable
internal fun ExpressionsSection(expressions: List<Expression>, selected: Int, translations: Map<String, String>, onSelect: (Int) -> Unit, onPlay: (String) -> Unit) {
    val cardType = com.cyreza.presentation.reviewandlearn.reviewcarousel.CardType.WORD
    // A click reports the row's index, and the play icon reports its sentence.
    expressions.forEachIndexed { index, expr ->
        val act = index == selected
        val display = com.cyreza.presentation.reviewandlearn.reviewcarousel.getTextForDisplay(expr.sentence, translations[expr.sentence], cardType, com.cyreza.presentation.reviewandlearn.reviewcarousel.ExpressionDisplayMode.TARGET_ACTIVE)
        val alt = if (act) com.cyreza.presentation.reviewandlearn.reviewcarousel.getTextForDisplay(expr.sentence, translations[expr.sentence], cardType, com.cyreza.presentation.reviewandlearn.reviewcarousel.ExpressionDisplayMode.NATIVE_ACTIVE_TRANSLATION_EXISTS) else null
        ExpressionItem(displayText = display, alternativeText = alt, isActive = act, onClick = { onSelect(index) }, onPlayClick = { onPlay(expr.sentence) }, modifier = Modifier.padding(bottom = SpaceDefault), textColors = com.cyreza.presentation.reviewandlearn.reviewcarousel.CarouselItemTextColors(colors = CyrezaAndroidTheme.colors))
    }
}

/**
 * Marks the action as active before handling it, so the view model knows the action when the
 * handler later asks the review view model to skip to the next card.
 */
private fun handleReviewAction(action: ReviewAction, wordDetailsVm: WordDetailsViewModel, reviewAndLearnVm: ReviewAndLearnViewModel) {
    wordDetailsVm.setActiveReviewAction(action)
    wordDetailsVm.handleReviewAction(action) { reviewAndLearnVm.skipToNextCard() }
}

/**
 * Pager of word items with page tracking and delayed removal. It keeps a local copy of the list,
 * reports every new current page to IndexCollector, composes WordDetails for the current page
 * only, and tracks each user action through the view model with `product`.
 */
@Composable
internal fun Content(
    details: List<WordItem>,
    viewModel: WordDetailsViewModel,
    product: Int?,
    goBack: () -> Unit,
    showBackButton: Boolean,
    onWordSelected: (WordItem) -> Unit,
    onWordRemoved: () -> Unit
) {
    // Holds the list the pager shows. removeWordAt edits this copy, not the caller's list.
    var detailsState by remember {
        mutableStateOf<List<WordItem>>(listOf())
    }
    // Reassigned on every recomposition, so a removal made by removeWordAt lasts until the
    // caller's `details` is applied again here.
    detailsState = details

    val scope = rememberCoroutineScope()
    // `player` and `wordState` are handed to WordDetails and cleared whenever a page becomes
    // current.
    var player by remember { mutableStateOf<com.microsoft.clarity.Vc.a?>(null) }
    var wordState by remember { mutableStateOf<com.microsoft.clarity.Zc.a?>(null) }

    // The page count reads `detailsState`, so removing a word shrinks the pager.
    val pagerState = rememberPagerState(initialPage = 0) {
        detailsState.size
    }

    // Keyed on the pager state, so there is one collector for its lifetime. distinctUntilChanged
    // drops repeated values, so a page is reported only once per change.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }
            .distinctUntilChanged()
            .collect(IndexCollector(viewModel, product))
    }
    Column {
        // The navigation bar insets pad the pages so content is not hidden behind the bar.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.weight(1f),
            contentPadding = WindowInsets.navigationBars.asPaddingValues()
        ) { page ->
            val isCurrentPage = pagerState.currentPage == page
            // `getOrNull` gives null for a page index past the end, which can happen for a moment
            // after a removal.
            val item = detailsState.getOrNull(page)
            // `isCurrentPage` is captured at this composition. Only the page that is current when
            // the key changes clears the shared states.
            LaunchedEffect(pagerState.currentPage) {
                // Reset the clip and player state when this page becomes the current one
                if (isCurrentPage && item != null) {
                    wordState = null
                    player = null
                }
            }

            // Removes the word at the given index, then moves to a neighbouring page or leaves when none is left
            suspend fun removeWordAt(index: Int) {
                if (detailsState.isNotEmpty() && index >= 0 && index < detailsState.size) {
                    val wasLast = index == detailsState.lastIndex
                    val words = detailsState.toMutableList()
                    words.removeAt(index)
                    detailsState = words
                    if (detailsState.isNotEmpty()) {
                        pagerState.animateScrollToPage(if (wasLast) index - 1 else index)
                        return
                    }
                    goBack()
                }
            }

            // Pages next to the current one stay empty, so only one WordDetails and its effects
            // exist at a time.
            if (isCurrentPage) {
                // Arguments are positional. showBackButton fills `enabled`, wordState fills
                // `controller`, onWordRemoved fills `onSpeakerClick`, and the last three lambdas
                // fill onCloseClick, onNextWord and onWordCompleted.
                WordDetails(
                    viewModel,
                    showBackButton,
                    item,
                    wordState,
                    player,
                    {
                        viewModel.trackSixthAction(product)
                        goBack()
                    },
                    { word ->
                        viewModel.trackFourthAction(product)
                        onWordSelected(word)
                    },
                    { _, delayMillis ->
                        viewModel.trackSeventhAction(product)
                        // Launched in Content's scope, so the delayed removal still runs after
                        // this page's composition is gone. It removes `page`, the index captured
                        // when this lambda was made.
                        scope.launch {
                            delay(delayMillis)
                            removeWordAt(page)
                        }
                    },
                    onWordRemoved,
                    { viewModel.trackFifthAction(product) },
                    { viewModel.trackFirstAction(product) },
                    { viewModel.trackThirdAction(product) }
                )
            }
        }
        // Counts the caller's `details` rather than `detailsState`. Its colour depends on
        // showBackButton.
        CircularPagerIndicator(pagerState, details.size, Modifier.align(Alignment.CenterHorizontally).padding(16.dp), if (showBackButton) com.microsoft.clarity.fc.a.A() else Color.Black)
    }
}

/**
 * A clickable row showing the word's show name with an icon. A click does nothing when no word
 * details are given.
 */
@Composable
internal fun ShowNameClickable(
    wordDetails: WordDetailsModelUi? = null,
    onWordClick: (WordDetailsModelUi) -> Unit = {},
) {

    // With no details, `appName` is null, and the call below receives null.
    val appName = if (wordDetails != null) wordDetails.showName else null
    Row(
        modifier =
            Modifier
                .padding(start = 16.dp, top = 10.dp)
                .clickable {
                    wordDetails?.let {
                        onWordClick(it)
                    }
                },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.ic_flashcard_play_pause),
            contentDescription = null,
        )
        Text(
            modifier =
                Modifier
                    .padding(start = com.microsoft.clarity.fc.d.g()),
            text = com.microsoft.clarity.ce.h.e(appName),
            style =
                MaterialTheme.typography.labelLarge.copy(
                    color = com.microsoft.clarity.fc.a.m(),
                    fontWeight = FontWeight.W400
                )
        )

    }

}


/**
 * YouTube area with a start overlay. A view is created from the remembered player for the given
 * time range, and an overlay controller appears while `isYoutubePlayerReady` is true. Pressing the
 * controller calls onDismiss, then `o` with the lifecycle, video id and start time, and then hides
 * the overlay.
 */
@Composable
fun YoutubeFlashcardPlayerLayout(
    player: com.microsoft.clarity.Zc.a?,
    youtubeVideoId: String,
    isPlaying: Boolean,
    titleOriginal: String? = null,
    startTime: Long,
    endTime: Long,
    onDismiss: () -> Unit = {},
    contextText: String = "",
    contextTranslated: String = "",
) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Starts true, so the controller overlay is visible when the view first appears. It is passed
    // to the view factory as well as used below.
    val isYoutubePlayerReady = remember { mutableStateOf(true) }
    // Keeps the first player instance across recompositions
    val rememberedPlayer = remember { player }

    // clipToBounds crops the player view, which is allowed to be wider than this box.
    Box(
        modifier = (
            Modifier
                .height(dimensionResource(R.dimen.portrait_video_player_height))
        ).clipToBounds(),
        contentAlignment = Alignment.Center
    ) {
        // The factory is rebuilt when the times or player change. AndroidView calls a factory when
        // it creates its view.
        val youtubePlayerView = remember(endTime, rememberedPlayer, startTime) {
            { ctx: Context ->
                createYoutubePlayerView(rememberedPlayer, endTime, startTime, isYoutubePlayerReady, ctx)
            }
        }
        // `wrapContentWidth(unbounded = true)` lets the view measure wider than the parent, and
        // the clipped Box trims what overflows.
        AndroidView(
            factory = youtubePlayerView,
            modifier =
                Modifier
                    .wrapContentWidth(unbounded = true)
                    .height(dimensionResource(id = R.dimen.portrait_video_youtube_player_height)),
            onRelease = { view ->
                disposeYouTubePlayer(rememberedPlayer, view)
            },
            update = { view ->
                onYoutubePlayerReady(view)
            }
        )

        AnimatedVisibility(
            visible = isYoutubePlayerReady.value,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // The controller is treated as showing video only while playing with a non-empty video
            // id.
            val isYoutubePlayerVisible = isPlaying && youtubeVideoId.isNotNullOrEmpty()
            // Order matters: the caller is told first, then playback starts on the remembered
            // player, and only then is the overlay hidden.
            YouTubeController(isPlaying, isYoutubePlayerVisible, titleOriginal) {
                onDismiss()
                rememberedPlayer?.o(lifecycle, youtubeVideoId, startTime)
                isYoutubePlayerReady.value = false
            }
        }

        //Text should be below video player
        HighlightedContextText(
            modifier =
                Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = com.microsoft.clarity.fc.d.d()),
            original = contextText,
            translation = contextTranslated,
        )
    }
}

/**
 * Round learned button. It is filled with a circle colour when the status is at least the MASTERED
 * value, and always has a 1dp border.
 */
@Composable
fun SpaceRepetitionLearned(
    spacedRepetitionButtonIconColor: Color = MiscellaneousPrimitiveGreen10000,
    spacedRepetitionButtonBorderColor: Color = TertiaryColor,
    spacedRepetitionStatus: Int = 5,
    onClick: () -> Unit = {},
) {
    // Statuses below MASTERED get an empty Modifier, so only the border is drawn.
    val backgroundModifier = if (spacedRepetitionStatus >= SpaceRepetitionStatus.MASTERED.value) {
        Modifier.background(MiscellaneousIconColor, CircleShape)
    } else {
        Modifier
    }

    // The background comes before the border, so the fill sits under the 1dp ring. The clickable
    // area is the whole 40dp circle.
    Box(
        modifier = Modifier
            .size(40.dp)
            .then(backgroundModifier)
            .border(
                width = 1.dp,
                color = spacedRepetitionButtonBorderColor,
                shape = CircleShape,
            )
            .clickable(onClick = onClick),
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_check_valhalla_15x10),
            contentDescription = null,
            modifier = Modifier.align(Alignment.Center),
            tint = spacedRepetitionButtonIconColor,
        )
    }
}

/**
 * Same 40dp ring as the learned button but never filled; it shows the remove icon.
 */
@Composable
fun SpaceRepetitionDelete(
    spacedRepetitionButtonIconColor: Color = MiscellaneousPrimitiveGreen10000,
    spacedRepetitionButtonBorderColor: Color = TertiaryColor,
    onClick: () -> Unit = {},
) {
    Box(
        modifier = Modifier
            .size(40.dp)
            .border(
                width = 1.dp,
                color = spacedRepetitionButtonBorderColor,
                shape = CircleShape,
            )
            .clickable(onClick = onClick),
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_flashcard_srs_remove),
            contentDescription = null,
            modifier = Modifier.align(Alignment.Center),
            tint = spacedRepetitionButtonIconColor,
        )
    }
}

/**
 * Same ring, with an icon that switches on `isWordAdded`.
 */
@Composable
fun SpaceRepetitionAddButton(
    spacedRepetitionButtonBorderColor: Color = TertiaryColor,
    spacedRepetitionButtonIconColor: Color = MiscellaneousIconColor,
    isWordAdded: Boolean = false,
    onClick: () -> Unit = {},
) {
    Box(
        modifier = Modifier
            .size(40.dp)
            .border(
                width = 1.dp,
                color = spacedRepetitionButtonBorderColor,
                shape = CircleShape,
            )
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            painter = painterResource(
                id = if (isWordAdded) {
                    R.drawable.ic_boo_up_matisse_12x12
                } else {
                    R.drawable.ic_flashcard_srs_add
                },
            ),
            contentDescription = null,
            tint = spacedRepetitionButtonIconColor,
        )
    }
}

/**
 * Three states: with the card visible it shows a title and a card with two buttons; otherwise an
 * added word gets a "reset memory" link; otherwise nothing is shown.
 */
@Composable
fun UpdateSpacedRepetition(
    modifier: Modifier = Modifier,
    spacedRepetitionStatus: Int?,
    isSrsCardVisible: Boolean,
    isWordAdded: Boolean,
    hideCardOnButtonClick: () -> Unit,
    onSpacedRepetitionButtonClick: (Int) -> Unit = {},
) {
    if (isSrsCardVisible) {
        Column(
            modifier = modifier
                .padding(
                    vertical = SPACE_8,
                    horizontal = SPACE_20,
                ),
            verticalArrangement = Arrangement.spacedBy(SPACE_10),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(id = R.string.spaced_repetition),
                style = MaterialTheme.typography.h3.copy(
                    color = MaterialTheme.colors.primaryLabelColor,
                ),
            )
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                border = BorderStroke(1.dp, color = TertiaryColor),
                shape = CircleShape,
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(SPACE_15),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceAround,
                ) {
                    // WARM_UP and MASTERED get the tertiary border. Any other status, including
                    // null, gets the error colour.
                    val spacedRepetitionBorderColor = when (spacedRepetitionStatus) {
                        SpaceRepetitionStatus.WARM_UP.value,
                        SpaceRepetitionStatus.MASTERED.value,
                        -> TertiaryColor

                        else -> MiscellaneousPrimitiveError
                    }
                    // Both buttons receive the same status, colour and hide callback.
                    SpaceRepetitionButton(
                        spacedRepetitionStatus = spacedRepetitionStatus,
                        spacedRepetitionButtonBorderColor = spacedRepetitionBorderColor,
                        onClick = hideCardOnButtonClick,
                    )
                    SpaceRepetitionButton(
                        spacedRepetitionStatus = spacedRepetitionStatus,
                        spacedRepetitionButtonBorderColor = spacedRepetitionBorderColor,
                        onClick = hideCardOnButtonClick,
                    )
                }
            }
        }
    } else if (isWordAdded) {
        Box(
            modifier = modifier.padding(
                vertical = SPACE_8,
                horizontal = SPACE_20,
            ),
            contentAlignment = Alignment.Center,
        ) {
            // A null status is sent as the DUE value.
            TextButton(
                onClick = {
                    onSpacedRepetitionButtonClick(spacedRepetitionStatus ?: SpaceRepetitionStatus.DUE.value)
                },
            ) {
                Text(
                    color = MiscellaneousIconColor,
                    text = stringResource(id = R.string.reset_memory),
                    textDecoration = TextDecoration.Underline,
                )
            }
        }
    }
}

/**
 * The boolean provider renders the preview once per value, so the visible card and the hidden case
 * can both be seen.
 */
@PreviewWithBackground
@Composable
private fun UpdateSTGSRSPreview(
    @PreviewParameter(BooleanProvider::class) isSrsCardVisible: Boolean,
) {
    CyrezaTheme {
        UpdateSpacedRepetition(
            isSrsCardVisible = isSrsCardVisible,
            isWordAdded = false,
            hideCardOnButtonClick = {},
            spacedRepetitionStatus = SpaceRepetitionStatus.MASTERED.value,
        )
    }
}

/**
 * Labels one button from the status. WARM_UP gives the "remove" text and an added-state icon;
 * MASTERED and every other value, including null, give "add again".
 */
@Composable
fun SpaceRepetitionButton(
    spacedRepetitionStatus: Int?,
    spacedRepetitionButtonBorderColor: Color,
    onClick: () -> Unit,
) {
    val spacedRepetitionButtonText = when (spacedRepetitionStatus) {
        SpaceRepetitionStatus.WARM_UP.value -> R.string.remove_from_srs
        SpaceRepetitionStatus.MASTERED.value -> R.string.add_again
        else -> R.string.add_again
    }

    val spacedRepetitionButtonIcon = when (spacedRepetitionStatus) {
        SpaceRepetitionStatus.WARM_UP.value -> R.drawable.ic_flashcard_srs_remove
        SpaceRepetitionStatus.MASTERED.value -> R.drawable.ic_flashcard_srs_add
        else -> R.drawable.ic_flashcard_srs_add
    }

    Column(
        verticalArrangement = Arrangement.spacedBy(SPACE_5),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The same colour is used for both the border and the icon.
        SpaceRepetitionAddButton(
            spacedRepetitionButtonBorderColor = spacedRepetitionButtonBorderColor,
            spacedRepetitionButtonIconColor = spacedRepetitionButtonBorderColor,
            onClick = onClick,
            isWordAdded = spacedRepetitionStatus == SpaceRepetitionStatus.WARM_UP.value,
        )
        Text(
            text = stringResource(id = spacedRepetitionButtonText),
            style = MaterialTheme.typography.h9.copy(
                color = MaterialTheme.colors.primaryLabelColor,
            ),
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun SpaceRepetitionButtonPreview() {
    CyrezaTheme {
        SpaceRepetitionButton(
            spacedRepetitionStatus = SpaceRepetitionStatus.MASTERED.value,
            spacedRepetitionButtonBorderColor = MiscellaneousPrimitiveError,
        ) {}
    }
}

/**
 * Centred context text with the first case-insensitive match of the word shown in bold. Example:
 * "I Run daily" with "run" bolds positions 2 until 5, that is "Run". Later matches stay plain.
 */
@Composable
fun ContextText(
    modifier: Modifier = Modifier,
    contextText: String = "",
    wordToHighlight: String = "",
) {
    val annotatedString = buildAnnotatedString {
        append(contextText)
        // The contains check comes first because `indexOf` returns -1 when there is no match,
        // which would give an invalid span. An empty word skips the styling.
        if (wordToHighlight.isNotEmpty() && contextText.contains(wordToHighlight, ignoreCase = true)) {
            val startIndex = contextText.indexOf(wordToHighlight, ignoreCase = true)
            val endIndex = startIndex + wordToHighlight.length
            addStyle(
                style = SpanStyle(
                    fontWeight = FontWeight.Bold,
                ),
                start = startIndex,
                end = endIndex,
            )
        }
    }
    // The 60dp padding lies outside the white background and the inner padding inside it, so the
    // white block is inset from the edges.
    Text(
        modifier = modifier
            .padding(horizontal = 60.dp)
            .background(q0.White)
            .padding(horizontal = SPACE_12),
        text = annotatedString,
        textAlign = TextAlign.Center,
        softWrap = true,
        maxLines = Int.MAX_VALUE,
        style = MaterialTheme.typography.bodyMedium,
    )
}

// <editor-fold desc="WordDetailsContent">
@Composable
internal fun Details(
    details: List<WordDetailsModelUi.WordDetailsInfo>,
    hideDetails: Boolean = false,
    onClickGoToDetails: () -> Unit = {},
) {
    // Details keeps its expanded flag locally, starting collapsed. The title row toggles it, and
    // the list of explanations is animated in and out below.
    val expanded = remember { mutableStateOf(false) }

    Column(
        Modifier
            .padding(end = com.microsoft.clarity.fc.d.d())
    ) {

        // Colour of the title, the chevron and the details text; depends only on the flag
        val backgroundColor =
            if (hideDetails) com.microsoft.clarity.fc.a.n() else com.microsoft.clarity.fc.a.p()

        // A click runs toggleExpanded, which calls the caller's callback before flipping the flag.
        Row(
            Modifier
                .fillMaxWidth()
                .clickable {
                    toggleExpanded(
                        onClickGoToDetails,
                        expanded
                    )
                }
                .padding(vertical = com.microsoft.clarity.fc.d.e()),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weighted spacer pushes the title and chevron to the end of the row.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                stringResource(R.string.text_show_details),
                modifier = Modifier.padding(start = com.microsoft.clarity.fc.d.e()),
                style = MaterialTheme.typography.bodyLarge.copy(
                    color = backgroundColor,
                    fontWeight = FontWeight.Bold
                )
            )
            // The chevron turns 180° when expanded; reading the state here recomposes the icon on
            // each toggle.
            Icon(
                painter = painterResource(id = R.drawable.ic_chevron_bottom_white_13x8),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = com.microsoft.clarity.fc.d.e())
                    .rotate(if (detailsExpanded(expanded)) 180f else 0f),
                tint = backgroundColor
            )
        }
        AnimatedVisibility(visible = detailsExpanded(expanded)) {
            Column(
                Modifier
                    .padding(start = com.microsoft.clarity.fc.d.d())
            ) {
                // Every item is followed by a 16dp spacer, including the last one.
                com.microsoft.clarity.ce.h.f(details).forEach { detailsInfo ->
                    flashcardExpressionInfoItem(
                        detailsInfo.wordExplanation,
                        detailsInfo.explanationTranslation,
                        backgroundColor,
                        detailsInfo.example,
                        detailsInfo.exampleTranslation,
                        translations = detailsInfo.translations
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }
        }
    }
}

/**
 * Round level badge showing `level`. It gets a filled circle only when `level` equals
 * `limitOfLevel`; with both defaults at 1, a default badge is filled. Example: level 3 with limit
 * 3 is filled, level 2 with limit 3 is not.
 */
@Composable
fun SpaceRepetitionLevel(
    modifier: Modifier = Modifier,
    circleBorderColor: Color = com.microsoft.clarity.fc.a.k(),
    textColor: Color = com.microsoft.clarity.fc.a.p(),
    level: Int = 1,
    limitOfLevel: Int = 1,
    onClick: () -> Unit = {}
) {
    Box(
        modifier
            .size(40.dp)
            .run {
                // The current level is highlighted with a filled circle
                if (level == limitOfLevel) {
                    background(com.microsoft.clarity.fc.a.h(), CircleShape)
                } else run {
                    // Returns the receiver unchanged, so a non-current level keeps only its
                    // border.
                    this
                }
            }
            .border(1.dp, circleBorderColor, CircleShape)
            .clickable(onClick = onClick)
    ) {
        // The number uses a fixed 14sp size and its own font, independent of the theme typography.
        Text(
            modifier = Modifier.align(Center),
            text = level.toString(),
            style = TextStyle(
                color = textColor, fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.manrope_regular))
            )
        )
    }
}
// </editor-fold>

private fun toggleExpanded(onExpanded: () -> Unit, expanded: MutableState<Boolean>) {
    // The callback runs before the flag flips, and it receives no state, so it cannot see the new
    // value.
    onExpanded()
    expanded.value = !expanded.value
}

/**
 * Reading `expanded.value` in composition makes the caller recompose when it changes.
 */
private fun detailsExpanded(expanded: MutableState<Boolean>) = expanded.value

/**
 * Video area of a flashcard: shows the shared player's surface, a play overlay that
 * prepares the clip between [startTime] and [endTime], and the sentence details at the bottom.
 */
@Composable
fun ExoPlayerFlashcardLayout(
    player: com.microsoft.clarity.Vc.a?,
    videoUrl: String,
    startTime: Long,
    endTime: Long,
    showVideo: Boolean,
    onClick: () -> Unit = {},
    title: String? = null,
    targetContextWord: String = "",
    contextSentenceTranslated: String = ""
) {
    // The same state object is given to the listener and read through `visibleState`, so a change
    // made by the listener also shows or hides the overlay here.
    val visibility = remember { mutableStateOf(true) }
    var visibleState by visibility

    // Remembered without a key, so the first player passed in is kept for this composable's
    // lifetime.
    val currentPlayer = remember { player }

    // Keyed on Unit, so the listener is registered once with `g`. The PlayerDisposable returned
    // here runs when the composable leaves composition.
    DisposableEffect(Unit) {
        val listener = VideoPlayerListener(currentPlayer, startTime, visibility)
        currentPlayer?.g(listener)
        PlayerDisposable(currentPlayer)
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(R.dimen.portrait_video_player_height)),
        contentAlignment = Alignment.BottomCenter
    ) {
        // The view hides its own controller and fills the area. `onRelease` detaches the player so
        // the released view no longer holds it, and `update` reattaches it on each recomposition.
        AndroidView(
            factory = { ctx ->
                PlayerView(ctx).apply {
                    resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
                    useController = false
                    setShowBuffering(2)
                    setPlayer(currentPlayer?.h())
                }
            },
            onRelease = { playerView ->
                playerView.player = null
            },
            update = { playerView ->
                playerView.player = currentPlayer?.h()
            }
        )

        AnimatedVisibility(
            visible = visibleState,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // Order matters: the caller's onClick runs, then `k` is called with the converted URL
            // and times, and then the overlay fades out.
            VolumeButton(
                showVideo,
                showVideo && videoUrl.isValid(),
                title
            ) {
                onClick()
                currentPlayer?.k(
                    com.microsoft.clarity.ce.h.e(videoUrl),
                    com.microsoft.clarity.ce.c.e(startTime),
                    com.microsoft.clarity.ce.c.e(endTime)
                )
                visibleState = false
            }
        }

        // Aligned bottom-start, over the video, with the two sentence lines.
        SentenceDetailsView(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(
                    bottom = com.microsoft.clarity.fc.d.d()
                ),
            targetContextWord = targetContextWord,
            contextSentenceTranslated = contextSentenceTranslated
        )
    }
}

/**
 * Shows one word's detail list with a bottom popup. It hands the word's start time to the view
 * model once, and opening the popup only sets `isDialogVisible`. In Content it is composed only
 * for the current page, so each page change sends the new page's start time.
 */
@Composable
fun WordDetails(
    viewModel: WordDetailsViewModel,
    enabled: Boolean = false,
    word: WordDetailsModelUi? = null,
    controller: com.microsoft.clarity.Zc.a? = null,
    player: com.microsoft.clarity.Vc.a? = null,
    onBackPress: () -> Unit = {},
    onWordClick: (WordDetailsModelUi) -> Unit = {},
    onPositionChange: (Int, Long) -> Unit = { _, _ -> },
    onSpeakerClick: () -> Unit = {},
    onCloseClick: () -> Unit = {},
    onNextWord: () -> Unit = {},
    onWordCompleted: () -> Unit = {}
) {
    // Reset to false when this composable leaves composition, since it is not saved.
    var isDialogVisible by remember { mutableStateOf(false) }
    val toggleState by viewModel.toggleState.collectAsStateWithLifecycle()

    // Hands the shown word's value to the view model once, falling back when there is no word
    LaunchedEffect(Unit) {
        viewModel.updateStartTime(com.microsoft.clarity.ce.h.d(word?.startTime))
    }

    Box {
        LazyColumn(
            modifier = Modifier.padding(top = com.microsoft.clarity.fc.d.d()).fillMaxSize(),
            contentPadding = WindowInsets.navigationBars.asPaddingValues()
        ) {
            // Arguments are positional, and the fourth lambda is the one that opens the popup.
            wordDetailsItems(
                word,
                onBackPress,
                enabled,
                { isDialogVisible = true },
                viewModel,
                onWordCompleted,
                onNextWord,
                controller,
                player,
                onCloseClick,
                toggleState,
                onWordClick,
                onSpeakerClick,
                onPositionChange
            )
        }

        // The popup lies over the list at the bottom of the Box. Its dismiss callback clears the
        // flag, and each toggle change goes to the view model.
        WordDetailsBottomPopup(
            Modifier.align(Alignment.BottomCenter),
            isDialogVisible,
            toggleState,
            { viewModel.onToggleChanged(it) },
            word?.title,
            com.microsoft.clarity.ce.h.e(word?.subtitle),
            { isDialogVisible = false },
            enabled
        )
    }
}
