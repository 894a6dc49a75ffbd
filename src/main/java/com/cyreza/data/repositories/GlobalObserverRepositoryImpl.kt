package com.cyreza.data.repositories

import com.microsoft.clarity.jb.j
import kotlinx.coroutines.flow.MutableStateFlow
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds the app-wide refresh signals in memory for the life of the process; each starts at 0.
 */
@Singleton
class GlobalObserverRepositoryImpl @Inject constructor() : j {
    /**
     * The value itself carries nothing. Setting a new Long tells collectors to refresh, and
     * StateFlow drops a value equal to the current one, so repeating the same number signals
     * nothing.
     */
    private val netflixDisabled = MutableStateFlow(0L)
    private val languageChanged = MutableStateFlow(0L)
    private val reviewWordsChanged = MutableStateFlow(0L)
    private val catalogChanged = MutableStateFlow(0L)

    override fun a() = netflixDisabled
    override fun b() = languageChanged
    override fun c() = catalogChanged
    override fun f() = reviewWordsChanged
}
