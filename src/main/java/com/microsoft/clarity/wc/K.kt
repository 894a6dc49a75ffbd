package com.microsoft.clarity.wc

import android.widget.TextView
import com.cyreza.android.stg.R
import com.cyreza.presentation.home.catalog.adapter.CatalogLabelViewBinder
import com.cyreza.presentation.home.catalog.models.CatalogSearchItem

/**
 * The search bar row of the catalog: a tap opens the search screen.
 */
class K(private val onSearch: () -> Unit) : CatalogLabelViewBinder<CatalogSearchItem>(CatalogSearchItem::class.java) {
    /**
     * The text is the same for every search row; the model is not read.
     */
    override fun label(model: CatalogSearchItem, view: TextView): CharSequence = view.context.getString(R.string.text_search)

    /**
     * The model is ignored, so every tap runs the same onSearch.
     */
    override fun onClick(model: CatalogSearchItem) = onSearch()
}
