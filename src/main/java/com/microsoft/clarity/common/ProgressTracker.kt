package com.microsoft.clarity.common

/**
 * The review flow's progress value, told once to each observer after every set.
 */
class ProgressTracker {
    /**
     * Observers read this field; setProgress passes each value to it unchanged, with no clamping.
     */
    val progress = com.microsoft.clarity.ce.l<Float>()

    /**
     * No range check is made here, so any Float reaches observers as given.
     */
    fun setProgress(progress: Float) {
        this.progress.postValue(progress)
    }
}
