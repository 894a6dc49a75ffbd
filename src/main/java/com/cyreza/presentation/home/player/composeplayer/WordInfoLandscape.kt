/*
 * Builds a side panel for the word selected in the player. It shows the word's main translation in
 * a header, the word itself on a row that plays its sound when tapped, the word's tags, and a
 * scrollable list of related entries drawn by WordDetailsItem. The single word and the list come
 * from two separate flows on PlayerViewModel, so they update independently. The panel fades in and
 * out with the visible flag and takes 45% of the available width.
 */
package com.cyreza.presentation.home.player.composeplayer

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import coil.transform.CircleCropTransformation
import com.cyreza.android.stg.R
import com.cyreza.presentation.home.player.PlayerViewModel
import com.microsoft.clarity.components.WordTags
import com.microsoft.clarity.extensions.listOrEmpty
import com.microsoft.clarity.extensions.textOrEmpty
import com.microsoft.clarity.theme.DefaultSpacing
import com.microsoft.clarity.theme.HeaderBackground
import com.microsoft.clarity.theme.HeaderTextColor
import com.microsoft.clarity.theme.PanelBackground
import com.microsoft.clarity.theme.PrimaryTextColor
import com.microsoft.clarity.words.WordDetails

@Composable
fun WordInfoLandscape(viewModel: PlayerViewModel, visible: Boolean) {
    // The selected word can be null, which is why each field read below goes through a safe call.
    // Collection is tied to the lifecycle, so the value stops updating while the screen is below
    // the started state.
    val singleWord by viewModel.selectedWordFlow.collectAsStateWithLifecycle()
    val wordTranslation = textOrEmpty(singleWord?.mainTranslation)
    val word = textOrEmpty(singleWord?.word)
    // The empty initial value lets the list compose with no rows before the flow's first emission
    // arrives.
    val rawWordList by viewModel.subtitleSelectionFlow.collectAsStateWithLifecycle(initialValue = emptyList())
    // The width fraction is applied to the animated container. For example, on an 800dp-wide
    // parent the panel is 360dp wide. Both flows above are still collected while the panel is
    // hidden, because collection happens outside this block.
    AnimatedVisibility(
        visible = visible,
        modifier = Modifier.fillMaxHeight().fillMaxWidth(0.45f),
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        Column(modifier = Modifier.background(PanelBackground)) {
            // Header with the main translation
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(HeaderBackground)
                    .defaultMinSize(minHeight = 90.dp)
            ) {
                // The 80dp start padding matches the start padding of the word section and the
                // list below, so all three share one left edge.
                Text(
                    text = wordTranslation,
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(start = 80.dp),
                    color = HeaderTextColor,
                    fontSize = 21.sp,
                    fontFamily = FontFamily(Font(R.font.manrope_semibold))
                )
            }

            Column(
                modifier = Modifier
                    .padding(start = 80.dp, top = 10.dp)
                    .fillMaxWidth()
            ) {
                // The click area covers the whole row, so tapping either the word or the sound
                // icon calls playWordSound with the current word text.
                Row(
                    modifier = Modifier.clickable { viewModel.playWordSound(word) },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = word,
                        color = PrimaryTextColor,
                        fontSize = 21.sp,
                        fontFamily = FontFamily(Font(R.font.manrope_semibold))
                    )
                    Image(
                        painter = painterResource(R.drawable.ic_sound_icon_15x15),
                        contentDescription = null,
                        modifier = Modifier.padding(8.dp)
                    )
                }

                // When no word is selected, the tags fall back to an empty list instead of failing
                // on null.
                WordTags(
                    modifier = Modifier.padding(top = DefaultSpacing),
                    tags = singleWord?.tags ?: emptyList()
                )
            }

            // weight(1f) gives the list only the height left after the header and the word
            // section. Long content therefore scrolls inside the panel instead of pushing the
            // panel taller.
            LazyColumn(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                contentPadding = PaddingValues(start = 80.dp, top = 32.dp, bottom = 32.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // No key is passed, so each row's identity follows its position in the list.
                items(listOrEmpty(rawWordList)) { wordDetails ->
                    WordDetailsItem(wordDetails)
                }
            }
        }
    }
}

/**
 * Draws one list entry: an icon and word pair, then an icon and translation pair beside it, with
 * the entry's tags underneath.
 */
@Composable
fun WordDetailsItem(wordModel: WordDetails) {
    Column {
        Row {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The image is requested at its original size and circle-cropped, then drawn at
                // 15dp by the Image below.
                val painter = rememberAsyncImagePainter(
                    ImageRequest.Builder(LocalContext.current)
                        .data(wordModel.wordIcon)
                        .size(Size.ORIGINAL)
                        .transformations(CircleCropTransformation())
                        .build()
                )
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier.width(15.dp).height(15.dp)
                )
                Text(
                    text = wordModel.dictionaryWord.word,
                    modifier = Modifier.padding(start = 4.dp),
                    color = PrimaryTextColor,
                    fontSize = 18.sp,
                    fontFamily = FontFamily(Font(R.font.manrope_medium))
                )
            }

            // The 24dp start padding separates the translation pair from the word pair on the same
            // line.
            Row(
                modifier = Modifier.padding(start = 24.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This builds the same kind of request as the word icon above, here for
                // translationIcon and written inline.
                Image(
                    painter = rememberAsyncImagePainter(
                        ImageRequest.Builder(LocalContext.current)
                            .data(wordModel.translationIcon)
                            .size(Size.ORIGINAL)
                            .transformations(CircleCropTransformation())
                            .build()
                    ),
                    contentDescription = null,
                    modifier = Modifier.width(15.dp).height(15.dp)
                )
                Text(
                    text = wordModel.dictionaryWord.mainTranslation,
                    modifier = Modifier.padding(start = 4.dp),
                    color = PrimaryTextColor,
                    fontSize = 18.sp,
                    fontFamily = FontFamily(Font(R.font.manrope_medium))
                )
            }
        }

        // Unlike the header, these tags are read directly from dictionaryWord with no empty-list
        // fallback.
        WordTags(
            modifier = Modifier.padding(top = DefaultSpacing),
            tags = wordModel.dictionaryWord.tags
        )
    }
}
