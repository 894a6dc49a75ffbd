/*
 * Shows the binding's wordInfoPopup for true and sets it to GONE for false, so a hidden popup
 * takes no layout space.
 */
package com.cyreza.presentation.home.player

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

class WordInfoVisibilityCollector(private val fragment: PlayerFragment) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        setWordInfoVisible(value)
    }

    private fun setWordInfoVisible(value: Boolean) {
        fragment.getBinding().wordInfoPopup.visibility = if (value) View.VISIBLE else View.GONE
    }
}
