/*
 * Shows SupportedLanguage names in a RecyclerView. setItems replaces the whole list and redraws
 * every row, and a tapped row passes its language to the callback given at construction.
 */
package com.microsoft.clarity.languages

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyreza.android.stg.R
import com.cyreza.domain.models.SupportedLanguage

/**
 * The languages that can be learnt from the chosen speaking language; a tap reports one.
 */
class LanguageAdapter(private val onSelected: (SupportedLanguage) -> Unit) :
    RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {

    /**
     * The adapter keeps its own list: setItems clears it and copies in the given elements, so
     * later changes to the caller's list do not show.
     */
    private val items = mutableListOf<SupportedLanguage>()

    class LanguageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.title)
    }

    fun setItems(list: List<SupportedLanguage>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = LanguageViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.language_view_holder_layout, parent, false)
    )

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val language = items[position]
        holder.title.text = language.name
        // The listener is set again on each bind, so a recycled row reports the language it now
        // shows, not an earlier one.
        holder.itemView.setOnClickListener { onSelected(language) }
    }

    override fun getItemCount(): Int = items.size
}
