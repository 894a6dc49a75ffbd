package com.microsoft.clarity.jb

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * GlobalObserverRepository: app-wide change signals. Each flow holds the time (ms) of the last
 * change, 0 until one happens; a screen collects it to refresh, a use case sets it to signal.
 */
@Singleton
class j @Inject constructor() {

    private val availabilityChanges = MutableStateFlow(0L)

    /** The last change of which catalogs the user may open (Netflix switched off, say). */
    fun a(): MutableStateFlow<Long> = availabilityChanges
}
