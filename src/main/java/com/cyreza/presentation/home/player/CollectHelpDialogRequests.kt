/*
 * Suspends collecting getHelpDialogRequests, passing each Boolean to a HelpDialogCollector.
 */
package com.cyreza.presentation.home.player

internal suspend fun PlayerFragment.collectHelpDialogRequests() {
    viewModel.getHelpDialogRequests().collect(
        HelpDialogCollector(this),
    )
}
