package com.cyreza.presentation.reviewandlearn.worddetails

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/*
 * The colours, spacings and text styles the word details' composables name.
 */

val TertiaryColor = Color(0xFFB0B0B8)
val MiscellaneousIconColor = Color(0xFF2E7D32)
val MiscellaneousPrimitiveGreen10000 = Color(0xFF1B5E20)
val MiscellaneousPrimitiveError = Color(0xFFC62828)
val PrimaryText = Color(0xFF1B1B1F)
val NeutralText = Color(0xFF6F6F7B)
val PrimarySystem = Color(0xFF1565C0)
val NeutralSymbol = Color(0xFF9E9EA8)
val SuccessText = Color(0xFF2E7D32)
val Gray = Color(0xFF5F5F6B)
val LightGray = Color(0xFFD0D0D8)

val SpaceVerySmall = 4.dp
val SpaceSmall = 8.dp
val SpaceDefault = 16.dp
val defaultPadding = 16.dp
val SPACE_5 = 5.dp
val SPACE_8 = 8.dp
val SPACE_10 = 10.dp
val SPACE_12 = 12.dp
val SPACE_15 = 15.dp
val SPACE_20 = 20.dp

val AppTypography = Typography()

/** Heading style of the spaced-repetition card. */
val Typography.h3: TextStyle get() = titleLarge

/** Caption style of the spaced-repetition buttons. */
val Typography.h9: TextStyle get() = labelSmall

/** The app's colours as the word details read them from the theme. */
class CyrezaColors(val neutralBackground: Color = Color.White, val primaryLabelColor: Color = PrimaryText)

/**
 * Every read returns the one CyrezaAndroidTheme.colors instance; nothing in the composition
 * replaces it, so wrapping content in another MaterialTheme does not change these colours.
 */
val MaterialTheme.colors: CyrezaColors
    @Composable get() = CyrezaAndroidTheme.colors

object CyrezaAndroidTheme {
    val colors = CyrezaColors()
}

@Composable
fun CyrezaTheme(content: @Composable () -> Unit) {
    // Only typography is set; the colour scheme and shapes stay Material 3 defaults, so colours
    // come from the constants above or MaterialTheme.colors.
    MaterialTheme(typography = AppTypography, content = content)
}

/** A preview drawn on the background. */
@Preview(showBackground = true)
annotation class PreviewWithBackground
