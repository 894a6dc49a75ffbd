/*
 * Holds UI state shared between screens in MutableStateFlow booleans and in holders typed o and l.
 * Every public method sets or pushes exactly one value and returns nothing, so callers learn of
 * changes only by observing these fields.
 */
package com.cyreza.presentation.home.reviewandlearn

import androidx.lifecycle.viewModelScope
import com.microsoft.clarity.Kd.e
import com.microsoft.clarity.Kd.l
import com.microsoft.clarity.p2.o
import com.microsoft.clarity.p2.w
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SharedViewModel : w() {
    /**
     * flagVisible and secondaryFlag are only ever set to true here, and no method clears them.
     */
    val flagVisible = MutableStateFlow(false)
    private val overlayVisible = MutableStateFlow(false)
    val secondaryFlag = MutableStateFlow(false)
    val navigationEvent = o<Boolean>()
    private val clickEvent = l()
    val imageResources = o<e>()
    private val scrollEvent = l()
    val progressEvent = l()
    val overlayActive = MutableStateFlow(false)
    fun userChooseImageResources(it: String) {
        viewModelScope.launch {
            imageResources.p(e(it))
        }
    }
    fun showOverlay() {
        overlayActive.value = true
    }
    fun showNavigation() {
        navigationEvent.p(true)
    }
    fun showFlag() {
        flagVisible.value = true
    }
    fun showSecondaryFlag() {
        secondaryFlag.value = true
    }
    fun hideOverlay() {
        overlayActive.value = false
    }
    fun setProgress(value: Float) {
        progressEvent.p(value)
    }
}
