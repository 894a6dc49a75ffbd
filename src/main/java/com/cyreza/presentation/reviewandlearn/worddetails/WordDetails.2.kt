package com.cyreza.presentation.reviewandlearn.worddetails

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import com.cyreza.android.stg.R

/**
 * Fills its parent and layers the play button over the thumbnail, centred.
 */
@Composable
fun EpisodeThumbnail(
    showDisplay: Boolean = true,
    isLoaded: Boolean = false,
    thumbnailUrl: String? = null,
    onPlayClick: () -> Unit = {},
) {
    Box(modifier = Modifier.fillMaxSize()) {
        // The remote thumbnail is used only when the URL is non-null, non-empty and showDisplay is
        // true; an empty string falls back to the bundled logo.
        val image = if (!thumbnailUrl.isNullOrEmpty() && showDisplay) {
            rememberAsyncImagePainter(
                ImageRequest.Builder(LocalContext.current)
                    .data(thumbnailUrl)
                    .size(Size.ORIGINAL)
                    .build()
            )
        } else {
            rememberAsyncImagePainter(R.drawable.flashcard_default_logo)
        }

        Image(
            painter = image,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(R.dimen.portrait_video_player_height)),
            contentScale = ContentScale.Crop
        )

        // The play button appears only once isLoaded is true; before that the thumbnail cannot be
        // tapped to play.
        if (isLoaded) {
            playButton(
                modifier = Modifier.align(Alignment.Center),
                onClick = onPlayClick,
            )
        }
    }
}

/**
 * Row of a delete button, four level markers and a learned button, spaced evenly; showDisplay
 * switches all three colour sets together.
 */
@Composable
fun SpaceRepetitionLevels(
    modifier: Modifier = Modifier,
    showDisplay: Boolean = false,
    initialStatus: Int = 1,
    onClick: (status: Int) -> Unit = {},
) {
    // Seeded from initialStatus once per composition; later changes to initialStatus are ignored,
    // and nothing in this function reassigns spaceStatus, so every level renders against the
    // initial value.
    var spaceStatus by remember { mutableIntStateOf(initialStatus) }

    val buttonColor = if (showDisplay) {
        com.microsoft.clarity.fc.a.t()
    } else {
        com.microsoft.clarity.fc.a.r()
    }

    val contentColor = if (showDisplay) {
        com.microsoft.clarity.fc.a.t()
    } else {
        com.microsoft.clarity.fc.a.k()
    }

    val levelColor = if (showDisplay) {
        com.microsoft.clarity.fc.a.n()
    } else {
        com.microsoft.clarity.fc.a.p()
    }

    Row(modifier = modifier, horizontalArrangement = Arrangement.SpaceBetween) {
        SpaceRepetitionDeleteButton(
            buttonColor,
            contentColor,
            onClick = { onDeleteClick(onClick) },
        )
        // Each level compares its own statusId with currentStatusId; the click handlers receive
        // spaceStatus as it is at click time, not the level's statusId.
        SpaceRepetitionLevel(
            contentColor = contentColor,
            levelColor = levelColor,
            statusId = SpaceRepetitionStatus.NEW.value,
            currentStatusId = spaceStatus,
            onClick = { onNewClick(onClick, spaceStatus) },
        )
        SpaceRepetitionLevel(
            contentColor = contentColor,
            levelColor = levelColor,
            statusId = SpaceRepetitionStatus.RECOGNIZED.value,
            currentStatusId = spaceStatus,
            onClick = { onRecognizedClick(onClick, spaceStatus) },
        )
        SpaceRepetitionLevel(
            contentColor = contentColor,
            levelColor = levelColor,
            statusId = SpaceRepetitionStatus.FAMILIAR.value,
            currentStatusId = spaceStatus,
            onClick = { onFamiliarClick(onClick, spaceStatus) },
        )
        SpaceRepetitionLevel(
            contentColor = contentColor,
            levelColor = levelColor,
            statusId = SpaceRepetitionStatus.LEARNED.value,
            currentStatusId = spaceStatus,
            onClick = { onLearnedClick(onClick, spaceStatus) },
        )
        SpaceRepetitionLearnedButton(
            buttonColor,
            contentColor,
            spaceStatus,
            onClick = { onMasteredClick(onClick, spaceStatus) },
        )
    }
}
