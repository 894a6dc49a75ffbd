/*
 * Feeds SupportedLanguage items to a spinner through the platform's simple spinner layouts. Both
 * the closed view and each drop-down row show the language's name instead of the adapter's default
 * text.
 */
package com.microsoft.clarity.languages

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.cyreza.domain.models.SupportedLanguage

/**
 * The speaking languages in the spinner, by name.
 */
class LanguageSpinnerAdapter(context: Context, languages: List<SupportedLanguage>) :
    ArrayAdapter<SupportedLanguage>(context, android.R.layout.simple_spinner_item, languages) {

    init {
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }

    /**
     * The platform item layout's root is a TextView, so the cast holds. A null item leaves the
     * text null.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        (super.getView(position, convertView, parent) as TextView).apply { text = getItem(position)?.name }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        (super.getDropDownView(position, convertView, parent) as TextView).apply { text = getItem(position)?.name }
}
