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
        // %s rather than %d, because the id can be null; a null id is logged as the text null.
        Timber.i("catalog_screen %s", parentId)
    }

    /** The catalog screen was opened on the tab with this id. */
    fun k(tabId: Int) {
        // setSelectedTab also lands here, so both calls give the same catalog_opened line.
        Timber.i("catalog_opened %d", tabId)
    }

    /** The catalog screen was opened on the tab with this id (k). */
    fun setSelectedTab(tabId: Int) = k(tabId)

    /** The profile button of the catalog was tapped. */
    fun e() {
        Timber.i("catalog_profile_clicked")
    }

    /** The discover button of the catalog was tapped. */
    fun f() {
        Timber.i("catalog_discover_clicked")
    }

    /** The My List button of the catalog was tapped. */
    fun g() {
        Timber.i("catalog_my_list_clicked")
    }
}
