package com.microsoft.clarity.sourceclick

import com.microsoft.clarity.sources.SourceItem

/** Told which answer of the hear-about-us list was tapped. */
interface SourceClickListener {
    /**
     * Called from the row's click listener, so on the main thread.
     */
    fun onSourceClick(item: SourceItem)
}
