/*
 * Draws the portrait player's settings bar: a row of four tappable items for speed, subtitles,
 * loop and say-it. SettingsBarPortrait collects three PlayerViewModel flows with lifecycle
 * awareness and turns them into flags for enabling or highlighting items. It passes each item a
 * click lambda that calls back into the same view model. The item composables hold no view model
 * reference; they only draw from their parameters and report taps.
 */
package com.cyreza.presentation.home.player.composeplayer

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cyreza.android.stg.R
import com.cyreza.presentation.home.player.PlaybackSettingsCommand
import com.cyreza.presentation.home.player.PlayerViewModel
import com.microsoft.clarity.pr.m
import com.microsoft.clarity.zn.a

@Composable
fun SettingsBarPortrait(
    model: PlayerViewModel = hiltViewModel()
) {
    // The speed flow's value is read on every recomposition, and only null versus non-null matters
    // here. For example, null gives false, so the speed item is still drawn but ignores taps.
    val isSpeedEnabled = model.playbackSpeed.collectAsStateWithLifecycle().value != null
    // selectedWord may hold null, and word?.word then passes null to SayItItem, which disables
    // that item.
    val word by model.selectedWord.collectAsStateWithLifecycle()
    val loopState by model.loopState.collectAsStateWithLifecycle()

    // SpaceAround gives each of the four items equal space on both sides, so the items spread
    // across the full width.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(a.g())
            .padding(top = 10.dp, bottom = 10.dp),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Speed and subtitle taps go through the single set entry point with different
        // PlaybackSettingsCommand values, while loop and say-it call their own view model methods.
        SpeedSettingsItem(
            isVisible = isSpeedEnabled,
            onClick = {
                model.set(PlaybackSettingsCommand.ShowSpeedSettings)
            }
        )
        SubtitleSettingsItem(
            onClick = {
                model.set(PlaybackSettingsCommand.ShowSubtitleSettings)
            }
        )
        // loopState only changes the item's colors; the item takes taps whether loop is on or off.
        LoopSettingItem(
            isEnabled = loopState,
            onClick = {
                model.onContinuePlayClicked()
            }
        )
        SayItItem(
            text = word?.word,
            onClick = {
                model.onSayItClicked()
            }
        )
    }
}

@Composable
fun SpeedSettingsItem(
    isVisible: Boolean,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .padding(6.dp)
            .clickable(enabled = isVisible, onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            modifier = Modifier.padding(bottom = 4.dp),
            painter = painterResource(id = R.drawable.ic_player_speed),
            contentDescription = null,
            tint = a.r()
        )
        Text(
            text = stringResource(id = R.string.text_speed),
            color = a.r(),
            fontSize = 12.sp,
            fontFamily = FontFamily(
                Font(R.font.manrope_medium)
            )
        )
    }
}

@Composable
fun SubtitleSettingsItem(
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .padding(6.dp)
            .clickable(onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Image is used instead of Icon, so the drawable keeps its own colors with no tint, and it
        // has 2dp bottom padding where the other items use 4dp.
        Image(
            modifier = Modifier.padding(bottom = 2.dp),
            painter = painterResource(id = R.drawable.ic_subtitles_languages),
            contentDescription = null
        )
        Text(
            text = stringResource(id = R.string.text_subtitles),
            color = a.q(),
            fontSize = 12.sp,
            fontFamily = FontFamily(
                Font(R.font.manrope_medium)
            )
        )
    }
}

@Composable
private fun LoopSettingItem(
    isEnabled: Boolean,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .padding(6.dp)
            .clickable(onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            modifier = Modifier.padding(bottom = 4.dp),
            painter = painterResource(id = R.drawable.ic_player_loop),
            contentDescription = null,
            tint = if (isEnabled) a.m() else a.r()
        )
        Text(
            text = stringResource(id = R.string.text_loop),
            color = if (isEnabled) a.m() else a.r(),
            fontSize = 12.sp,
            fontFamily = FontFamily(
                Font(R.font.manrope_medium)
            )
        )
    }
}

@Composable
private fun SayItItem(
    text: String?,
    onClick: () -> Unit
) {
    // m.h receives a Boolean? that is null when text is null. For example, "" passes true, "hello"
    // passes false and null passes null; whichever result m.h returns picks the crossed or the
    // plain icon.
    val resId =
        if (m.h(text?.isEmpty())) {
            R.drawable.ic_player_say_it_crossed
        } else {
            R.drawable.ic_player_say_it
        }

    // Local highlight state; nothing in this file changes it
    val isSayItChecked by remember { mutableStateOf(false) }

    // Only the icon uses this color; the label below keeps a.r().
    val color =
        if (isSayItChecked) a.m() else a.r()

    Column(
        modifier = Modifier
            .padding(6.dp)
            .clickable(enabled = !text.isNullOrEmpty(), onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painter = painterResource(id = resId),
            contentDescription = null,
            tint = color
        )
        Text(
            text = stringResource(id = R.string.text_say_it),
            color = a.r(),
            fontSize = 12.sp,
            fontFamily = FontFamily(
                Font(R.font.manrope_medium)
            )
        )
    }
}
