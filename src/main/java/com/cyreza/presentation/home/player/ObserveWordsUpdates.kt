/*
 * Hands getWordsUpdates and the handler from observeWordsLambda to the utility observe.
 */
package com.cyreza.presentation.home.player

import com.cyreza.utils.observe

internal fun PlayerFragment.observeWordsUpdates() {
    observe(
        viewModel.getWordsUpdates(),
        observeWordsLambda(),
    )
}
