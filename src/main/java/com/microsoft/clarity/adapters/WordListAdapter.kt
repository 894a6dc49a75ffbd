/*
 * A ListAdapter of WordItem rows, each a TextView made in code that shows c() and g() joined by a
 * dash. DiffUtil matches rows by wordId and rebinds a row when c(), g() or e() differs.
 */
package com.microsoft.clarity.adapters

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.microsoft.clarity.models.WordItem

/**
 * The rows of the player's word list sheet: each word with its meaning; a tap hands the word to
 * onClick.
 */
class WordListAdapter(private val onClick: (WordItem) -> Unit) :
    ListAdapter<WordItem, WordListAdapter.WordViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WordViewHolder {
        val row = TextView(parent.context)
        // This is 12 dp in pixels, for example 36 px at density 3.0.
        val padding = (parent.resources.displayMetrics.density * 12).toInt()
        row.setPadding(padding, padding, padding, padding)
        row.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return WordViewHolder(row)
    }

    override fun onBindViewHolder(holder: WordViewHolder, position: Int) {
        val item = getItem(position)
        holder.text.text = "${item.c()} — ${item.g()}"
        // The listener is set on every bind, so a recycled row passes on its current item.
        holder.text.setOnClickListener { onClick(item) }
    }

    class WordViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<WordItem>() {
            override fun areItemsTheSame(oldItem: WordItem, newItem: WordItem) = oldItem.wordId == newItem.wordId

            // e() is compared even though the row does not display it, so a change in e() alone
            // still rebinds the row.
            override fun areContentsTheSame(oldItem: WordItem, newItem: WordItem) =
                oldItem.c() == newItem.c() && oldItem.g() == newItem.g() && oldItem.e() == newItem.e()
        }
    }
}
