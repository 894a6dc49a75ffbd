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

@Composable
fun WordPager(
    viewModel: WordDetailsViewModel,
    isFlashcard: Boolean = false,
    buttonsBottomPadding: Int? = null,
    onNextFlashcard: () -> Unit = {},
    onAddWord: (WordDetailsModelUi) -> Unit = {},
    onCloseFlashcard: () -> Unit = {},
) {
    // The fetch is keyed on Unit, so it runs once when this composable enters the composition, not
    // on every recomposition.
    LaunchedEffect(Unit) {
        viewModel.fetchFlashcards()
    }

    val state by viewModel.flashcardsStateFlow.collectAsStateWithLifecycle()
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        when (val currentState = state) {
            is FlashcardsState.Loaded -> {
                // An empty loaded list shows the same spinner as the loading state, not an empty
                // view.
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
    val scrollState = rememberLazyListState()
    // This flag is shared by every page. Playing a clip shows the translated captions, and the
    // flag is reset on each page change.
    var shouldPlayInlineThisPage by remember { mutableStateOf(false) }
    val pagerState = rememberPagerState(pageCount = { list.size })

    // When the page changes, the captions go back to their untranslated form and the list scrolls
    // back to the top, so the new card starts fresh.
    LaunchedEffect(pagerState.currentPage) {
        shouldPlayInlineThisPage = false

        scrollState.scrollToItem(0)
    }

    LazyColumn(
        state = scrollState,
        modifier = Modifier.fillMaxSize().background(color = Color.White)
    ) {
        // The pager and its indicator stay pinned at the top while the word details below them
        // scroll.
        stickyHeader {

            HorizontalPager(state = pagerState) { page ->
                Player(
                    exoPlayer = vm.getExoPlayer(),
                    youtube = vm.getYoutubePlayer(),
                    details = list[page],
                    isShowTranslated = shouldPlayInlineThisPage,
                    onPlay = { shouldPlayInlineThisPage = true }
                )
            }

            // The indicator is shown only when there is more than one card.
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
    // Keys depend only on the position, so an item keeps its remembered state when the list
    // content changes but its size stays the same.
    items(list.size, key = { "flashcard-pager-$it" }) { index ->
        val details = list[index]
        // The remember has no keys, so isFlashcard and index are captured on first composition.
        // The derivedStateOf still recomputes when the pager's page or offset changes.
        val alpha by remember {
            derivedStateOf {
                // Flashcard mode keeps every card fully opaque, so only the pager view fades the
                // cards.
                if (isFlashcard) 1f
                else {
                    val currentPage =
                        pagerState.currentPage + pagerState.currentPageOffsetFraction
                    // Fades each card by its distance from the pager position, clamped to 0..1.
                    // Example: if the pager sits at page 1 with offset 0.3, the position is 1.3,
                    // so card 1 gets alpha 0.7, card 2 gets 0.7, and card 0 gets 0.
                    1f - kotlin.math.abs(currentPage - index).coerceIn(0f, 1f)
                }
            }
        }

        // Every item runs this effect, but only the item for the current page scrolls the column
        // back to the top, so a page change never triggers more than one scroll.
        LaunchedEffect(pagerState.currentPage, scrollState) {
            if (index == pagerState.currentPage) {
                scrollState.scrollToItem(0)
            }
        }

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
                    Column(
                        modifier = Modifier.fillMaxHeight(),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.Bottom
                    ) {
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

    // The headline text switches between the translation and the original word. It uses the same
    // flag as the context line above.
    val meaning = if (isShowTranslated) details?.translation else details?.original

    Box(
        modifier = Modifier
            .padding(top = defaultPadding)
            .height(220.dp)
            .fillMaxWidth()
    ) {


        // Display error message if no player data
        if (details?.isPlayable != true) {
            PlaybackStatus(
                isShowDisplay = details?.isShowDisplay ?: false,
                isPlayable = details?.isPlayable ?: false
            )
        }



        // Both the YouTube and the ExoPlayer layout can be composed into the same box when both
        // data sources are non-null.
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
    // The width is the sum of all dots plus the gaps between them. Example: with 5 pages, a 4dp
    // dot and 4dp spacing, this is 5*4 + 4*4 = 36dp. With zero pages the gap count goes negative.
    val totalWidth = (dotSize * pageCount) + (spacing * (pageCount - 1))

    LazyRow(
        modifier = modifier.width(totalWidth),
        horizontalArrangement = Arrangement.spacedBy(spacing),
        userScrollEnabled = false
    ) {
        // The row is sized exactly to fit all the dots and has scrolling disabled, so all the dots
        // are always laid out together.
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

@Composable
private fun LazyItemScope.drawIndicatorItem(
    pagerState: PagerState,
    index: Int,
    activeColor: Color,
    inactiveColor: Color,
    dotSize: Dp
) {
    // The active dot switches only when currentPage changes, not while the user is partway through
    // a swipe.
    val isActive = pagerState.currentPage == index
    Box(
        modifier = Modifier
            .size(if (isActive) dotSize else dotSize)
            .clip(CircleShape)
            .background(if (isActive) activeColor else inactiveColor)
    )
}

@Composable
fun PlaybackStatus(
    isShowDisplay: Boolean,
    isPlayable: Boolean,
    text: String? = null,
    onPlay: (() -> Unit)? = null
) {
    // The play button wins over the status text whenever a play callback is given and the clip is
    // either not playable or not yet displayed.
    if ((!isPlayable || !isShowDisplay) && onPlay != null) {
        playButton(Modifier.padding(end = 16.dp), onClick = onPlay)
    } else {
        // The match ignores case. A null or unknown text falls through to the generic error
        // message.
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
    // DisplayPlayer always plays the clip. DisplayImage plays it only once isShowDisplay is true,
    // and until then shows a thumbnail with a play button.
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
            if (isShowDisplay) {
                ExoPlayerFlashcard(
                    videoDetails = videoUrl,
                    src = data.image,
                    startTime = startTime,
                    endTime = endTime
                )
            } else {
                // This is the thumbnail preview. If loading the image fails, the app logo is drawn
                // in its place.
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
                    // The caption panel takes 75% of the width and clips each text at four lines,
                    // so long sentences cannot cover the whole thumbnail.
                    Column(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .wrapContentHeight(Alignment.Bottom)
                            .background(Color.Black.copy(alpha = 0.5f))
                            .fillMaxWidth(0.75f)
                            .padding(5.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = text,
                            color = Color.White,
                            style = AppTypography.bodyMedium,
                            fontSize = 15.sp,
                            textAlign = TextAlign.Center,
                            maxLines = 4,
                            overflow = TextOverflow.Clip
                        )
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
                    playButton(
                        modifier = Modifier.align(Alignment.CenterEnd),
                        onClick = onPlay
                    )
                }
            }
        }
    }
}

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
            // The player state is keyed by videoId, so a different video gets a new state instead
            // of reusing the old one.
            val playerState = rememberYouTubePlayerState(
                key = data.videoId,
                videoId = data.videoId,
                startTime = startTime,
                endTime = endTime
            )

            val player = rememberYouTubePlayer(state = playerState)

            YoutubePlayer(
                modifier = Modifier.fillMaxSize(),
                player = player
            )
        }

        is YoutubeFlashcardData.DisplayImage -> {
            // This mirrors the ExoPlayer branch: the video plays only after play has been
            // requested, and until then the thumbnail preview is shown.
            if (isShowDisplay) {
                SimpleYoutubePlayer(
                    video = playerLink,
                    thumbnailData = data.image,
                    startTime = startTime,
                    endTime = endTime
                )
            } else {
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
                    Column(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .wrapContentHeight(Alignment.Bottom)
                            .background(Color.Black.copy(alpha = 0.5f))
                            .fillMaxWidth(0.75f)
                            .padding(5.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = text,
                            color = Color.White,
                            style = AppTypography.bodyMedium,
                            fontSize = 15.sp,
                            textAlign = TextAlign.Center,
                            maxLines = 4,
                            overflow = TextOverflow.Clip
                        )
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
                    playButton(
                        modifier = Modifier.align(Alignment.CenterEnd),
                        onClick = onPlay
                    )
                }
            }
        }
    }
}

@Composable
fun playButton(
    modifier: Modifier,
    onClick: () -> Unit
) {
    // Tint is Unspecified so the drawable keeps its own colours.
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
