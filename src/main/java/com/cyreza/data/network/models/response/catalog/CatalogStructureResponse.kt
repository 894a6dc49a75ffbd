package com.cyreza.data.network.models.response.catalog

/**
 * The catalog's structure for one catalog type: its banners and the rows (structures) to show.
 */
data class CatalogStructureResponse(val data: Data?)
