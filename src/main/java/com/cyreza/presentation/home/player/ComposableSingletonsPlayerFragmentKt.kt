package com.cyreza.presentation.home.player

import androidx.compose.runtime.Composable
import com.cyreza.presentation.home.player.composeplayer.settingsBarPortrait
import com.cyreza.presentation.home.player.composeplayer.subtitlesLayout

/**
 * Holds composable lambdas in vars, so the settings bar and subtitles content can be swapped at
 * runtime without touching the call sites.
 */
internal object ComposableSingletonsPlayerFragmentKt {

  // Content of the portrait settings bar
  var settingsBarPortraitContent: @Composable () -> Unit = {
    settingsBarPortrait()
  }

  // Content of the subtitles layout
  var subtitlesLayoutContent: @Composable () -> Unit = {
    subtitlesLayout()
  }
}
