/*
 * Renders a full-screen notice on a black background. A logo and a cropped backdrop image sit in a
 * column, a gradient overlay is drawn over them, and a text block is anchored near the bottom.
 * BottomText reads a flag from the Hilt-provided CatalogViewModel as lifecycle-aware state to
 * decide whether a second link appears. It forwards taps on the tagged link spans to the view
 * model's click handlers.
 */
package com.cyreza.presentation.home.catalog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.cyreza.android.stg.R
import com.microsoft.clarity.zn.a

@Composable
fun NetflixNotAvailable() {
    // Box children draw in declaration order, so the gradient covers both images and the bottom
    // text is drawn on top of everything.
    Box(
        modifier = Modifier.background(Color.Black),
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
        ) {
            Image(
                painter = painterResource(R.drawable.netflix_promoted_by_cyreza),
                contentDescription = null,
                modifier = Modifier.padding(start = 15.dp, top = 40.dp),
            )
            // Takes the remaining column height below the logo; Crop scales the backdrop to cover
            // that area and trims its edges rather than leaving empty bands.
            Image(
                painter = painterResource(R.drawable.background_netflix_not_available),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 24.dp),
                contentScale = ContentScale.Crop,
            )
        }
        // Three evenly spaced stops put transparent at the top and the same colour at the midpoint
        // and the bottom, so the lower half behind the text is fully covered.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        listOf(Color.Transparent, a.b(), a.b()),
                    ),
                ),
        )
        // Aligned to the outer Box's bottom centre and lifted 140 dp above its bottom edge.
        BottomText(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 140.dp),
        )
    }
}

/**
 * The model defaults to the view model Hilt resolves for the current owner scope; passing one
 * explicitly overrides that.
 */
@Composable
fun BottomText(
    modifier: Modifier,
    model: CatalogViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED; each new value recomposes and
    // rebuilds the annotated text below.
    val showCyrezaMusic by model.showCyrezaMusic.collectAsStateWithLifecycle()

    val regularStyle = SpanStyle(
        color = a.t(),
        fontSize = 16.sp,
        fontFamily = FontFamily(Font(R.font.manrope_regular)),
    )
    val linkStyle = SpanStyle(
        color = a.m(),
        fontSize = 16.sp,
        fontFamily = FontFamily(Font(R.font.manrope_bold)),
        textDecoration = TextDecoration.Underline,
    )

    // Tagged spans let the click handler tell which link was tapped
    val text = buildAnnotatedString {
        withStyle(regularStyle) {
            append(stringResource(R.string.text_you_can_still_enjoy))
            append(" ")
        }
        // The tag covers exactly the characters appended before the matching pop; without pop,
        // every later span would carry this tag too.
        pushStringAnnotation("cyrezaTv", "")
        withStyle(linkStyle) {
            append(stringResource(R.string.cyreza_tv))
        }
        pop()
        // When false, the connector and the second link are skipped, and the first link runs
        // straight into the closing phrase.
        if (showCyrezaMusic) {
            withStyle(regularStyle) {
                append(" ")
                append(stringResource(R.string.and))
                append(" ")
            }
            pushStringAnnotation("cyrezaMusic", "")
            withStyle(linkStyle) {
                append(stringResource(R.string.cyreza_music))
            }
            pop()
        }
        withStyle(regularStyle) {
            append(" ")
            append(stringResource(R.string.on_your_device))
        }
    }

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.text_how_do_I_watch),
            color = a.q(),
            fontSize = 32.sp,
            fontFamily = FontFamily(Font(R.font.manrope_extrabold)),
        )
        // Wrapped in an annotated string so it reuses regularStyle's colour, size and font.
        Text(
            text = buildAnnotatedString {
                withStyle(regularStyle) {
                    append(stringResource(R.string.netflix_not_available_description))
                }
            },
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
            textAlign = TextAlign.Center,
        )
        // onClick receives the tapped character offset; querying with start and end both equal to
        // it returns only annotations whose range contains that character.
        ClickableText(
            text = text,
            modifier = Modifier.padding(start = 16.dp, top = 20.dp, end = 16.dp),
            style = TextStyle(textAlign = TextAlign.Center),
            onClick = { offset ->
                if (text.getStringAnnotations("cyrezaTv", offset, offset).firstOrNull() != null) {
                    // The two tagged ranges never overlap, so a tap fires at most one handler, and
                    // taps on untagged text fire neither.
                    model.onCyrezaTvClicked()
                }
                if (text.getStringAnnotations("cyrezaMusic", offset, offset).firstOrNull() != null) {
                    model.onCyrezaMusicClicked()
                }
            },
        )
    }
}
