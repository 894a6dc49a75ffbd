package com.microsoft.clarity.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cyreza.android.stg.R
import com.cyreza.presentation.reviewandlearn.ReviewAndLearnViewModel

/**
 * The review screen's selection bar: while words of the list are selected it shows how many and a
 * button that deletes them. Composed on the review destination, it reports the screen as opened.
 */
@Composable
fun ReviewAndLearnContent(viewModel: ReviewAndLearnViewModel, currentDestinationId: Int?) {
    // Keyed on the destination, so the screen is reported once per destination change, not on
    // every recomposition.
    LaunchedEffect(currentDestinationId) {
        if (currentDestinationId == R.id.reviewAndLearnFragment) viewModel.openReviewScreen()
    }
    // Collected as state, so the bar recomposes whenever the selection changes.
    val selectedWords by viewModel.selectedWordsFlow.collectAsState()
    // With no selection, nothing is emitted at all, not even an empty row.
    if (selectedWords.isNotEmpty()) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text = selectedWords.size.toString(), modifier = Modifier.weight(1f))
            TextButton(onClick = { viewModel.deleteSelectedWords(selectedWords) }) {
                Text(text = stringResource(R.string.remove_from_srs))
            }
        }
    }
}
