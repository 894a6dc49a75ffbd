/*
 * Wires the strip to whatever views the binding's root holds. setup connects the close view to
 * onClose, setSuggestions rebuilds the rows and reports taps through onSelected by list position,
 * and release drops the listeners and rows when the view goes away.
 */
package com.microsoft.clarity.music

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.cyreza.android.stg.R
import com.microsoft.clarity.catalog.EpisodeItemUi

/**
 * The strip of song suggestions under the player (layout dialog_music_suggestions): one row per
 * suggested song, a tap plays it, the close button hides the strip.
 */
class MusicSuggestionsPresenter(
    private val binding: ViewDataBinding,
    private val onClose: () -> Unit,
    private val onSelected: (Int) -> Unit,
) {
    /**
     * A getter rather than a stored field, so each access looks the list up again in the binding's
     * root.
     */
    private val list: LinearLayout get() = binding.root.findViewById(R.id.music_suggestions_list)

    fun setup() {
        binding.root.findViewById<View>(R.id.music_suggestions_close).setOnClickListener { onClose() }
    }

    fun setSuggestions(suggestions: List<EpisodeItemUi>) {
        // Clearing first makes a repeated call replace the rows rather than append to them; an
        // empty list leaves the strip blank.
        list.removeAllViews()
        suggestions.forEachIndexed { position, suggestion ->
            val row = LayoutInflater.from(binding.root.context).inflate(R.layout.item_music_suggestion, list, false)
            row.findViewById<TextView>(R.id.music_suggestion_title).text = suggestion.title
            // position is the index in suggestions, so a tap on the third row calls onSelected(2).
            row.setOnClickListener { onSelected(position) }
            list.addView(row)
        }
    }

    fun release() {
        binding.root.findViewById<View>(R.id.music_suggestions_close).setOnClickListener(null)
        list.removeAllViews()
    }
}
