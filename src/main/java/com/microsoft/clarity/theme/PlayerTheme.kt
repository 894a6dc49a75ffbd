/*
 * Holds fixed Compose colours and dp spacings, as top-level values and two objects, that the
 * player screens read directly; none of them change at runtime.
 */
package com.microsoft.clarity.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// The colours and spacings the Compose player screen reads: plain, readable values.

/** The after-watch panels' colours. */
object AppColor {
    val TealishGreen = Color(0xFF1DB9A0)
    val DarkSlateBlue = Color(0xFF20304A)
    val Accent = Color(0xFFFF8A00)
}

/** The transcript's colours. */
object AppColors {
    val background = Color(0xFF101010)
    val textActive = Color.White
    val textInactive = Color(0xFF8A8A8A)
}

val subtitlesPortraitBackgroundColor = Color(0xFF101010)
/**
 * Alpha 0x99 is 60% opacity, so landscape subtitles let the video show through, unlike the opaque
 * portrait background.
 */
val subtitlesLandscapeBackgroundColor = Color(0x99000000)
val subtitleTextColor = Color.White
val wordTextColor = Color.White
/**
 * This is the same ARGB value as colorElevene and AppColor.Accent, so changing one alone breaks
 * the match.
 */
val selectedWordTextColor = Color(0xFFFF8A00)
val transliterationTextColor = Color(0xFFB0B0B0)

val colorScreenBg = Color(0xFF101010)
val colorElevene = Color(0xFFFF8A00)
val colorTwelve = Color(0xFF1DB9A0)
val colorThirteenth = Color.White
val colorFifteenth = Color(0xFF202020)
val colorTextThirteenth = Color.White
val colorTextFourteenth = Color(0xFFB0B0B0)
val horizontalPadding = 16.dp

val PanelBackground = Color(0xFF101010)
val HeaderBackground = Color(0xFF202020)
val HeaderTextColor = Color.White
val PrimaryTextColor = Color.White
val DefaultSpacing = 8.dp
