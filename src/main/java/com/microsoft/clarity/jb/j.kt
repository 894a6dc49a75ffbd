package com.microsoft.clarity.jb

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * GlobalObserverRepository: app-wide refresh signals, each the time of its last change. Implemented
 * by com.cyreza.data.repositories.GlobalObserverRepositoryImpl.
 */
interface j {
    /** Netflix was disabled. */
    fun a(): MutableStateFlow<Long>

    /** The language (and with it the words) changed. */
    fun b(): MutableStateFlow<Long>

    /** The catalog must be rebuilt (a setting that filters it changed). */
    fun c(): MutableStateFlow<Long>

    /** The review words changed. */
    fun f(): MutableStateFlow<Long>

    /** The review words changed, as f() signals (the games tell it). */
    val wordsToLearnObserver: RefreshTime get() = RefreshTime(f())

    /** The review words changed, as the show word list observes it (f). */
    fun tickFlow(): MutableStateFlow<Long> = f()

    /** A My List change: the catalog (its My List row) must be rebuilt, as c() signals. */
    fun lastRefreshTime(): RefreshTime = RefreshTime(c())

    /** The catalog must be refreshed, as c() signals. */
    fun refreshTime(): RefreshTime = RefreshTime(c())

    /** The continue-watching row changed (an episode was watched): the catalog is rebuilt, as c() signals. */
    fun continueWatchUpdates(): RefreshTime = RefreshTime(c())
}

/**
 * One refresh signal of j, set to the time of the change.
 */
class RefreshTime(private val signal: MutableStateFlow<Long>) {
    /**
     * StateFlow ignores a value equal to the current one, so two changes stamped with the same
     * time signal only once.
     */
    fun setTime(time: Long) {
        // Collectors see only the latest time. Several sets in quick succession can reach them as
        // one change.
        signal.value = time
    }

    /** Sets the signal to the time of the change (setTime). */
    fun update(time: Long) = setTime(time)

    /** The player's name for setTime. */
    fun notifyChanged(time: Long) = setTime(time)
}
