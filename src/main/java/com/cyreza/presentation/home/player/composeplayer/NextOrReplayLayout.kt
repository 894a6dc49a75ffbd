/*
 * Draws a full-width row with two tappable choices, replay and next episode, each an icon above a
 * bold 14sp label. Tapping a choice sends its PlayerControls value to the view model's
 * handlePlayerControls. The composable keeps no state, so what follows a tap is decided by the
 * view model.
 */
package com.cyreza.presentation.home.player.composeplayer

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cyreza.android.stg.R
import com.cyreza.presentation.home.player.PlayerControls
import com.cyreza.presentation.home.player.PlayerViewModel
import com.microsoft.clarity.zn.a

@Composable
fun NextOrReplayLayout(modifier: Modifier, viewModel: PlayerViewModel) {
    // The caller's modifier goes on this row only, with full width added, so SpaceEvenly leaves
    // equal gaps before, between and after the two columns.
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceEvenly
    ) {
        // Clickable sits on the whole column, so the icon and the label form one tap target as
        // wide as their content.
        Column(
            modifier = Modifier.clickable {
                viewModel.handlePlayerControls(PlayerControls.Replay)
            },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // With no description, the label's text is what accessibility services read, since
            // clickable merges the column's children.
            Image(
                painter = painterResource(id = R.drawable.ic_watch_again_22x15),
                contentDescription = null,
            )
            Text(
                modifier = Modifier.padding(top = 10.dp),
                text = stringResource(id = R.string.text_watch_again),
                fontFamily = FontFamily(Font(R.font.manrope_bold)),
                fontSize = 14.sp,
                color = a.q()
            )
        }

        // Mirrors the replay column but sends NextEpisode, so any styling change must be made in
        // both.
        Column(
            modifier = Modifier.clickable {
                viewModel.handlePlayerControls(PlayerControls.NextEpisode)
            },
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_play_next_22x15),
                contentDescription = null,
            )
            Text(
                modifier = Modifier.padding(top = 10.dp),
                text = stringResource(id = R.string.text_next_episode),
                fontFamily = FontFamily(Font(R.font.manrope_bold)),
                fontSize = 14.sp,
                color = a.q()
            )
        }
    }
}
