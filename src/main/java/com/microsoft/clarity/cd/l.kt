/*
 * Feeds a spinner from change-language rows; the closed spinner and its open list both reuse the
 * platform's single-TextView layouts and write the row's language name into them.
 */
package com.microsoft.clarity.cd

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

/**
 * The speaking languages of the change-language spinner, by name.
 */
class l(context: Context, languages: List<j>) :
    ArrayAdapter<j>(context, android.R.layout.simple_spinner_item, languages) {

    init {
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }

    /**
     * Without this override ArrayAdapter would print each row's toString(); a missing item sets
     * null text, which leaves the view empty.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        (super.getView(position, convertView, parent) as TextView).apply { text = getItem(position)?.a()?.name }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        (super.getDropDownView(position, convertView, parent) as TextView).apply { text = getItem(position)?.a()?.name }
}
