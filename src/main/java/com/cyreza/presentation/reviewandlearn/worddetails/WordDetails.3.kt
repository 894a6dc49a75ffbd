package com.cyreza.presentation.reviewandlearn.worddetails

import android.app.Application
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import cafe.adriel.voyager.core.annotation.ExperimentalVoyagerApi
import cafe.adriel.voyager.core.screen.Screen
import com.cyreza.android.stg.R

/**
 * Voyager screen that shows one word's details and, when given a review ViewModel, the review
 * actions for the current card.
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

    @Composable
    override fun Content() {
        // Content renders nothing unless the state is a WordDetailsUiState.
        if (uiState !is WordDetailsUiState) return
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
     * Creates or reuses the details ViewModel and starts loading the word for the current card.
     */
    @Composable
    private fun rememberCardWordViewModel(
        wordData: WordData,
        reviewVm: ReviewAndLearnViewModel?,
        skipFetch: Boolean
    ): WordDetailsViewModel {
        val context = LocalContext.current
        val app = context.applicationContext as Application
        // The factory runs only when no WordDetailsViewModel exists yet for the current owner. The
        // ServiceLocator dependencies are therefore resolved once, not on every recomposition.
        val vm: WordDetailsViewModel = viewModel {
            WordDetailsViewModel(
                application = app,
                noteDataRepository = ServiceLocator.getNoteDataRepository(),
                wordsRepository = ServiceLocator.getWordsRepository(),
                translateTextUseCase = ServiceLocator.getTranslateTextUseCase(),
                getCardLabelsUseCase = ServiceLocator.getGetCardLabelsUseCase()
            )
        }
        // Keyed on both the word and the skip flag, so a change to either cancels the running load
        // and starts a new one. With the skip flag set, the ViewModel is created but never loads
        // anything.
        LaunchedEffect(wordData, skipFetch) {
            if (skipFetch) return@LaunchedEffect
            val card = reviewVm?.getCurrentCard()
            // Builds the word from the review deck's current card only when that card has an audio
            // URL. Otherwise it falls back to a lookup by the plain word string, so a missing card
            // or an empty URL both take the second branch.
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
 * Builds one expression row. The play icon hands the sentence text itself to the callback, and the
 * active state switches both text and icon colours.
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
 * Spaced-repetition label with an info icon. Only the icon is clickable.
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

@Composable
internal fun WordDetailsContent(
    wordData: WordData,
    wordDetailsVm: WordDetailsViewModel,
    reviewAndLearnVm: ReviewAndLearnViewModel? = null,
    onBackClick: () -> Unit = {},
    onSpacedRepetitionInfoClick: () -> Unit = {},
    isLandscapeMode: Boolean = false
) {
    // Snapshot state drives recomposition whenever the ViewModel emits.
    val current by wordDetailsVm.snapshot.collectAsState()
    val translations by wordDetailsVm.translations
    val addedLabel = stringResource(R.string.added_to_flashcards)
    val addingLabel = stringResource(R.string.adding_flashcard)
    val errorLabel = stringResource(R.string.failed_to_add_flashcard)
    val colors = CyrezaAndroidTheme.colors
    val scope = androidx.compose.runtime.rememberCoroutineScope()

    // The audio player is called with whatever string it receives, either a word's audio source or
    // an expression sentence.
    val playAudio: (String) -> Unit = remember {
        { url -> AudioPlayerManager.playAndCacheAudio(url) }
    }

    // Requests a translation for every expression sentence each time the expression list changes.
    // Repeated sentences are requested once per occurrence.
    LaunchedEffect(current.cardWord.expressions) {
        current.cardWord.expressions.forEach { e -> wordDetailsVm.translate(e.sentence) }
    }

    BackHandler { onBackClick() }

    // These remembered lambdas have no keys, so they keep the values captured in the first
    // composition, including the first wordData's audio source.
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

    // Insets are applied before the background, so the background colour stops short of the system
    // bar areas.
    Surface(
        modifier = Modifier
            .windowInsetsPadding(WindowInsets.statusBars)
            .windowInsetsPadding(WindowInsets.navigationBars)
            .background(colors.neutralBackground),
        color = Color.Transparent
    ) {
        // In landscape the details sit between two equal 0.2-weight spacers, which keeps them
        // horizontally centred.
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

@Composable
internal fun ExpressionsSection(expressions: List<Expression>, selected: Int, translations: Map<String, String>, onSelect: (Int) -> Unit, onPlay: (String) -> Unit) {
    val cardType = com.cyreza.presentation.reviewandlearn.reviewcarousel.CardType.WORD
    expressions.forEachIndexed { index, expr ->
        val act = index == selected
        // Every expression gets the target-language text. Only the selected one also gets the
        // native translation, which is null when no translation has arrived yet.
        val display = com.cyreza.presentation.reviewandlearn.reviewcarousel.getTextForDisplay(expr.sentence, translations[expr.sentence], cardType, com.cyreza.presentation.reviewandlearn.reviewcarousel.ExpressionDisplayMode.TARGET_ACTIVE)
        val alt = if (act) com.cyreza.presentation.reviewandlearn.reviewcarousel.getTextForDisplay(expr.sentence, translations[expr.sentence], cardType, com.cyreza.presentation.reviewandlearn.reviewcarousel.ExpressionDisplayMode.NATIVE_ACTIVE_TRANSLATION_EXISTS) else null
        ExpressionItem(displayText = display, alternativeText = alt, isActive = act, onClick = { onSelect(index) }, onPlayClick = { onPlay(expr.sentence) }, modifier = Modifier.padding(bottom = SpaceDefault), textColors = com.cyreza.presentation.reviewandlearn.reviewcarousel.CarouselItemTextColors(colors = CyrezaAndroidTheme.colors))
    }
}

/**
 * Shared handler for skip and already-know actions from the review deck.
 */
private fun handleReviewAction(action: ReviewAction, wordDetailsVm: WordDetailsViewModel, reviewAndLearnVm: ReviewAndLearnViewModel) {
    // The action is recorded before it is handled, so the UI can reflect it while handling runs.
    // Moving to the next card happens only through the completion callback.
    wordDetailsVm.setActiveReviewAction(action)
    wordDetailsVm.handleReviewAction(action) { reviewAndLearnVm.skipToNextCard() }
}
