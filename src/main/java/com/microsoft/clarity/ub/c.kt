package com.microsoft.clarity.ub

import javax.inject.Inject
import timber.log.Timber

/**
 * CatalogAnalyticHelper: the home screen's analytics events. No analytics SDK is in the build,
 * so each event goes to the log.
 */
class c @Inject constructor() {

    /** The tab whose graph has this id was opened. */
    fun logCatalogScreen(parentId: Int?) {
        Timber.i("catalog_screen %s", parentId)
    }
}
