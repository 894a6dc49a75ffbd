/*
 * Suspends while feeding getSnackbarMessageManager's flow into a new ClickEventCollector.
 */
package com.cyreza.presentation.home.player

internal suspend fun PlayerFragment.collectClickEvents() {
    viewModel.getSnackbarMessageManager().collect(
        ClickEventCollector(this),
    )
}
