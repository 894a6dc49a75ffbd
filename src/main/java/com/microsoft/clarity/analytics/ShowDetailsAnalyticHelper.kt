package com.microsoft.clarity.analytics

import javax.inject.Inject
import timber.log.Timber

/**
 * The show details screen's analytics events. No analytics SDK is in the build, so each event goes
 * to the log.
 */
class ShowDetailsAnalyticHelper @Inject constructor() {

    /** The show was added to My List. */
    fun trackAddToMyList(request: MyListRequest) {
        // Only showId and title are logged; the token stays out of the log. A null value prints as
        // "null".
        Timber.i("show_added_to_my_list %s %s", request.showId, request.title)
    }

    /** The show was removed from My List. */
    fun trackRemoveFromMyList(request: MyListRequest) {
        Timber.i("show_removed_from_my_list %s %s", request.showId, request.title)
    }
}
