package com.cyreza.presentation.reviewandlearn.worddetails.sheet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cyreza.android.stg.R
import com.cyreza.presentation.reviewandlearn.worddetails.Content
import com.cyreza.presentation.reviewandlearn.worddetails.Loading
import com.cyreza.presentation.reviewandlearn.worddetails.LocalOpenInfoDialog
import com.cyreza.presentation.reviewandlearn.worddetails.WordDetailsModelUi
import com.cyreza.presentation.reviewandlearn.worddetails.WordDetailsViewModel

/**
 * The word details sheet, WordDetailsDialogFragment's content: the words of the list it was opened
 * from, one page each, the selected word first (Content's pager); the spaced-repetition info icon
 * of each page opens openInfoDialog. (The flashcards' WordPager in
 * WordDetails.kt takes the same types under other names, hence this package.)
 */
@Composable
fun WordPager(
    wordsViewModel: WordDetailsViewModel,
    showBg: Boolean,
    destinationId: Int?,
    popBackStack: () -> Unit,
    openPlayer: (WordDetailsModelUi) -> Unit,
    openInfoDialog: () -> Unit
) {
    // Collection stops while the sheet is below STARTED.
    val words by wordsViewModel.words.collectAsStateWithLifecycle()
    // Copied into a local so the null and empty checks below can smart-cast it; a delegated
    // property can't be.
    val list = words
    // Provided around every branch so the info icons inside Content reach openInfoDialog.
    CompositionLocalProvider(LocalOpenInfoDialog provides openInfoDialog) {
        when {
            // The fixed height gives the spinner room while the words load.
            list == null -> Box(Modifier.fillMaxWidth().height(220.dp)) { Loading(Modifier.align(Alignment.Center)) }
            // An empty list is both a failed load and a list with no words; both show the same
            // error text.
            list.isEmpty() -> Text(stringResource(R.string.something_went_wrong_please_try_later), Modifier.padding(16.dp))
            else -> Content(list, wordsViewModel, destinationId, popBackStack, showBg, openPlayer) {}
        }
    }
}
