package com.microsoft.clarity.Dc

import com.cyreza.domain.models.catalog.CatalogCategoryShow

/**
 * What the user did on a promoted show. Only starting to watch needs a Netflix session on the
 * Netflix catalog; opening the show's page (b) and upgrading (e) do not.
 */
sealed class a {
    /** Start watching the show. */
    data class c(val show: CatalogCategoryShow) : a()

    /** Open the show's page. */
    data class b(val showId: Int) : a()

    /** Upgrade to premium, to watch a show that needs it. */
    object e : a()
}
