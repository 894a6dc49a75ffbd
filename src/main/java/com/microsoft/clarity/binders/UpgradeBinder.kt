package com.microsoft.clarity.binders

import android.widget.TextView
import com.cyreza.android.stg.R
import com.cyreza.presentation.home.catalog.adapter.CatalogLabelViewBinder
import com.microsoft.clarity.wc.I

/**
 * The search row at the top of the music screen: a tap hands the row to onClick.
 */
class UpgradeBinder(private val onClick: (I) -> Unit) : CatalogLabelViewBinder<I>(I::class.java) {

    /**
     * The label is always the search text, whatever the model holds.
     */
    override fun label(model: I, view: TextView): CharSequence = view.context.getString(R.string.text_search)

    /**
     * This calls the constructor's lambda property, not this override, so it does not recurse.
     */
    override fun onClick(model: I) = onClick.invoke(model)
}
