/*
 * Reacts only to true values, building a new U and calling C2 with fragment.L() and the tag
 * "helpDialog"; false values do nothing.
 */
package com.cyreza.presentation.home.player

import com.microsoft.clarity.Ec.U
import kotlinx.coroutines.flow.FlowCollector

class HelpDialogCollector(private val fragment: PlayerFragment) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        showHelpDialogIfRequested(value)
    }

    private fun showHelpDialogIfRequested(value: Boolean) {
        if (value) {
            U().C2(fragment.L(), "helpDialog")
        }
    }
}
