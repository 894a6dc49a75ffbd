package com.microsoft.clarity.Sa

import javax.inject.Inject

/**
 * CatalogPrimaryKeyGenerator: the primary keys of the catalog rows. Every key starts with d(), the
 * key of the catalog for the studied and the speaking language, so the rows of another language
 * pair are neither read nor overwritten; a DAO selects the current catalog by that prefix.
 */
class a @Inject constructor(
    private val localStorage: com.microsoft.clarity.tb.f,
) {

    /** The catalog key: studied language and speaking language, then a separator. */
    fun d(): String = "${localStorage.B()}:${localStorage.e0()}:"

    /** The key of a Netflix banner. */
    fun a(bannerId: Int?): String = "${d()}banner:$bannerId"

    /** The key of the show a Netflix banner opens. */
    fun b(bannerId: Int, showId: Int?): String = "${a(bannerId)}:$showId"

    /** The key of a category row, by its internal type and id. */
    fun c(internalType: String, categoryId: Int?): String = "${d()}$internalType:$categoryId"
}
