/*
 * Suspends collecting the flow from viewModel.onResume into a WordListCollector.
 */
package com.cyreza.presentation.home.player

internal suspend fun PlayerFragment.collectWordList() {
    viewModel.onResume().collect(
        WordListCollector(this),
    )
}
