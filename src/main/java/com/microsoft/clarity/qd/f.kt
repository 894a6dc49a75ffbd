package com.microsoft.clarity.qd

import android.widget.TextView
import com.cyreza.presentation.home.catalog.adapter.CatalogLabelViewBinder
import com.microsoft.clarity.od.d
import com.microsoft.clarity.ud.a

/**
 * A related playlist on a playlist's screen (obfuscated name qd.f): its title; a tap asks to open
 * it (ud.a.c).
 */
class f(private val onItemSelected: (a) -> Unit) : CatalogLabelViewBinder<d>(d::class.java) {

    override fun label(model: d, view: TextView): CharSequence = model.title

    /**
     * The listener gets ud.a.c built from the gradient position and slug, not the model itself.
     */
    override fun onClick(model: d) = onItemSelected(a.c(model.gradientPosition, model.slug))
}
