package com.cyreza.presentation.reviewandlearn.vocabulary

import com.cyreza.domain.models.words.ShowWord
import com.cyreza.presentation.reviewandlearn.ReviewAndLearnViewModel

/**
 * Selects the list's words with these ids, as the vocabulary lists report their checked rows; the
 * delete needs only the words' ids.
 */
fun ReviewAndLearnViewModel.setSelectedWords(ids: List<Long>) {
    // Only the id carries data, and every other field is zero, empty, false or null. These words
    // therefore suit only the delete, which reads ids.
    setSelectedWords(
        ids.map { id ->
            ShowWord(id, 0, "", false, "", "", 0, null, null, "", 0, 0, 0, "", "", emptyList(), emptyList(), null, 0)
        }
    )
}
