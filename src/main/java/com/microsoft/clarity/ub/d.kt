package com.microsoft.clarity.ub

import javax.inject.Inject
import timber.log.Timber

/**
 * FilterAnalyticHelper: the search and filter results screens' analytics events. No analytics SDK
 * is in the build, so each event goes to the log.
 */
class d @Inject constructor() {

    /** A search or filter results screen was shown. */
    fun d() {
        // trackScreenView also lands here, so the search and filter results screens share one
        // event name.
        Timber.i("search_screen_shown")
    }

    /** The search screen was shown (the same event as d()). */
    fun trackScreenView() = d()

    /** The filter results screen was left by its back button or its chip. */
    fun b() {
        Timber.i("filter_results_closed")
    }

    /** Filter results were shown. */
    fun e() {
        Timber.i("filter_results_shown")
    }

    /** A show of the filter results was opened. */
    fun f() {
        Timber.i("filter_result_opened")
    }

    /** A filter of this type was chosen. */
    fun g(type: String) {
        // The type is written as given, with no mapping.
        Timber.i("filter_selected %s", type)
    }
}
