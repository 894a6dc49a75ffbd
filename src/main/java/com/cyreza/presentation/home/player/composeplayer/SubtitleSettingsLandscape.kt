/*
 * Renders a landscape side panel of subtitle and auto-pause toggles for the player, which slides
 * in while isSettingsVisible is true. Every flag and language is collected from PlayerViewModel or
 * its subtitleSettings, so the panel keeps no local state and redraws whenever the view model
 * emits. Each row's click calls a toggle method on the view model, and the switches only show the
 * collected values. The TV section appears only when isTvMode is true, and the two dialect rows
 * only when hasDialects is true. SubtitleSettingItem draws the shared icon, label and switch row.
 */
package com.cyreza.presentation.home.player.composeplayer

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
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
import com.microsoft.clarity.pr.m
import com.microsoft.clarity.zn.a

@Composable
fun SubtitleSettingsLandscape(
    viewModel: PlayerViewModel,
    isSettingsVisible: Boolean
) {

    // Each flow is read with collectAsStateWithLifecycle, which collects only while the lifecycle
    // is at least STARTED, so a toggle made elsewhere shows here on the next emission.
    val primarySubtitleLanguage by viewModel.primarySubtitleLanguage.collectAsStateWithLifecycle()

    val secondarySubtitleLanguage by viewModel.secondarySubtitleLanguage.collectAsStateWithLifecycle()

    val isPrimaryOnPhone by viewModel.subtitleSettings.isPrimaryOnPhone.collectAsStateWithLifecycle()

    val isSecondaryOnPhone by viewModel.subtitleSettings.isSecondaryOnPhone.collectAsStateWithLifecycle()

    val isPrimaryOnTv by viewModel.subtitleSettings.isPrimaryOnTv.collectAsStateWithLifecycle()

    val isSecondaryOnTv by viewModel.subtitleSettings.isSecondaryOnTv.collectAsStateWithLifecycle()

    val isPinyinEnabled by viewModel.subtitleSettings.isPinyinEnabled.collectAsStateWithLifecycle()

    val isEnglishLettersEnabled by viewModel.subtitleSettings.isEnglishLettersEnabled.collectAsStateWithLifecycle()

    val currentEpisodeData by viewModel.currentEpisodeData.collectAsStateWithLifecycle()

    // This is recomputed on every recomposition from the latest episode data. The safe calls yield
    // null when there is no episode data, and that null goes to m.h, whose result alone decides
    // whether the dialect rows below are shown.
    val hasDialects = m.h(currentEpisodeData?.c()?.hasDialects)

    val isAutoPauseEnabled by viewModel.isAutoPauseEnabled.collectAsStateWithLifecycle()

    val isTvMode by viewModel.isTvMode.collectAsStateWithLifecycle()

    val context = LocalContext.current

    // Builds a Coil request for the flag resource of primarySubtitleLanguage at original size with
    // a circle crop. The one painter is shared by the TV and phone primary rows, so both always
    // show the same image.
    val englishPainter = rememberAsyncImagePainter(
        model = ImageRequest.Builder(context)
            .data(primarySubtitleLanguage?.flagResource())
            .size(Size.ORIGINAL).transformations(CircleCropTransformation()).build()
    )

    // Same request for secondarySubtitleLanguage. This painter is shared by both secondary rows.
    val otherPainter = rememberAsyncImagePainter(
        model = ImageRequest.Builder(context)
            .data(secondarySubtitleLanguage?.flagResource())
            .size(Size.ORIGINAL).transformations(CircleCropTransformation()).build()
    )

    // The panel fills the full height and 0.45 of the parent's width, and slides horizontally with
    // the default offsets. Its content leaves composition once the exit animation ends.
    AnimatedVisibility(
        modifier = Modifier
            .fillMaxHeight()
            .fillMaxWidth(0.45f),
        visible = isSettingsVisible,
        enter = slideInHorizontally(),
        exit = slideOutHorizontally()
    ) {
        // verticalScroll lets the rows scroll when the TV, phone and dialect sections together
        // exceed the landscape height. When they fit, Arrangement.Center centres them vertically.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(color = a.h())
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Center
        ) {

            // The TV section is composed only in TV mode and sits above the phone section, with
            // the secondary language listed before the primary one, as in the phone section.
            if (isTvMode) {
                Text(
                    modifier = Modifier
                        .padding(start = 80.dp, top = 16.dp),
                    text = stringResource(R.string.label_subtitles_on_tv),
                    fontSize = 15.sp,
                    fontFamily = FontFamily(
                        Font(R.font.manrope_bold)
                    ),
                    color = a.q()
                )

                // clickable comes after padding, so the start, top and bottom padding are outside
                // the click area. The end padding that SubtitleSettingItem adds comes after it and
                // stays inside.
                SubtitleSettingItem(modifier = Modifier
                    .padding(start = 80.dp, top = 24.dp, bottom = 12.dp)
                    .clickable {
                        // Flips the TV visibility of the secondary subtitle. The switch updates
                        // only when isSecondaryOnTv emits the new value.
                        viewModel.subtitleSettings.toggleSecondaryOnTv()
                    },
                    painter = otherPainter,
                    text = m.e(secondarySubtitleLanguage?.languageName()),
                    isChecked = isSecondaryOnTv
                )

                SubtitleSettingItem(modifier = Modifier
                    .padding(start = 80.dp, top = 12.dp, bottom = 12.dp)
                    .clickable {
                        viewModel.subtitleSettings.togglePrimaryOnTv()
                    },
                    painter = englishPainter,
                    text = m.e(primarySubtitleLanguage?.languageName()),
                    isChecked = isPrimaryOnTv
                )
            }

            // The phone heading gets a larger top padding than the TV heading, which keeps it
            // spaced from the TV rows when they are shown.
            Text(
                modifier = Modifier
                    .padding(start = 80.dp, top = 24.dp),
                text = stringResource(R.string.label_subtitles_on_phone),
                fontSize = 15.sp,
                fontFamily = FontFamily(
                    Font(R.font.manrope_bold)
                ),
                color = a.q()
            )

            SubtitleSettingItem(modifier = Modifier
                .padding(start = 80.dp, top = 24.dp, bottom = 12.dp)
                .clickable {
                    viewModel.subtitleSettings.toggleSecondaryOnPhone()
                },
                painter = otherPainter,
                text = m.e(secondarySubtitleLanguage?.languageName()),
                isChecked = isSecondaryOnPhone
            )

            // Mirrors the secondary row but uses the primary flag painter and isPrimaryOnPhone.
            // Clicking it flips the primary language's visibility on the phone.
            SubtitleSettingItem(modifier = Modifier
                .padding(start = 80.dp, top = 12.dp, bottom = 12.dp)
                .clickable {
                    viewModel.subtitleSettings.togglePrimaryOnPhone()
                },
                painter = englishPainter,
                text = m.e(primarySubtitleLanguage?.languageName()),
                isChecked = isPrimaryOnPhone
            )

            // Dialect options are offered only for episodes that provide them
            if (hasDialects) {
                // The dialect rows use local drawables and string resources instead of the
                // language flags and names, and each has its own toggle in subtitleSettings.
                SubtitleSettingItem(modifier = Modifier
                    .padding(start = 80.dp, top = 12.dp, bottom = 12.dp)
                    .clickable {
                        viewModel.subtitleSettings.togglePinyin()
                    },
                    painter = rememberAsyncImagePainter(R.drawable.ic_dialect_pinyin),
                    text = stringResource(R.string.dialect_pinyin),
                    isChecked = isPinyinEnabled
                )
                SubtitleSettingItem(modifier = Modifier
                    .padding(start = 80.dp, top = 12.dp, bottom = 12.dp)
                    .clickable {
                        viewModel.subtitleSettings.toggleEnglishLetters()
                    },
                    painter = rememberAsyncImagePainter(R.drawable.ic_english_letters_option),
                    text = stringResource(R.string.text_english_letters),
                    isChecked = isEnglishLettersEnabled
                )
            }
            // The whole row is the click target for auto-pause, calling toggleAutoPause on the
            // view model itself rather than on subtitleSettings. Its start padding is 16dp instead
            // of the 80dp used above.
            Row(
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp, bottom = 16.dp)
                    .fillMaxWidth()
                    .clickable {
                        viewModel.toggleAutoPause()
                    },
                verticalAlignment = Alignment.CenterVertically,

                ) {

                // The weights 0.8 and 0.2 split the row's width between the two text lines and the
                // switch. With both, the texts wrap instead of pushing the switch off screen.
                Column(modifier = Modifier.weight(0.8f)) {

                    Text(
                        text = stringResource(R.string.text_auto_pause),
                        fontSize = 14.sp,
                        fontFamily = FontFamily(
                            Font(R.font.manrope_medium)
                        ),
                        color = a.s()
                    )

                    Text(
                        modifier = Modifier.padding(top = 4.dp),
                        text = stringResource(R.string.auto_pause_explanation),
                        fontSize = 14.sp,
                        fontFamily = FontFamily(
                            Font(R.font.manrope_medium)
                        ),
                        color = a.l()
                    )
                }

                // The row handles clicks, the switch only shows the state
                Switch(
                    modifier = Modifier.weight(0.2f),
                    checked = isAutoPauseEnabled,
                    onCheckedChange = null,
                    enabled = true,
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = a.m()
                    )
                )
            }
        }
    }
}

/**
 * Lays out one toggle row. The caller's modifier is applied first, so its padding and click
 * handler wrap this row's own end padding.
 */
@Composable
private fun SubtitleSettingItem(
    modifier: Modifier,
    painter: Painter,
    text: String,
    isChecked: Boolean
) {
    Row(
        modifier = modifier.padding(end = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // contentDescription is null, so accessibility services skip the icon and read only the
        // label text.
        Image(
            modifier = Modifier
                .width(25.dp)
                .height(25.dp),
            painter = painter,
            contentDescription = null
        )

        // The label colour follows isChecked: a.m() when on and a.q() when off. The switch thumb
        // below also uses a.m() when checked.
        Text(
            modifier = Modifier
                .padding(start = 8.dp),
            text = text,
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(R.font.manrope_medium)),
            color = if (isChecked) a.m() else a.q()
        )

        // The weighted spacer takes all leftover width, which pushes the switch to the trailing
        // edge whatever the label length.
        Spacer(
            modifier = Modifier
                .weight(1f)
        )

        // onCheckedChange is null, so the switch takes no input of its own. Toggling depends
        // entirely on the clickable the caller puts in the modifier.
        Switch(
            checked = isChecked,
            onCheckedChange = null,
            enabled = true,
            colors = SwitchDefaults.colors(
                checkedThumbColor = a.m()
            )
        )
    }
}
