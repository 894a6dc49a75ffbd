package com.microsoft.clarity.id

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.cyreza.android.stg.R
import com.cyreza.presentation.home.player.models.ShowPlayerContent

/**
 * The songs section of a playlist's screen (obfuscated name id.c): the songs as rows of the
 * container, the first few while collapsed, all of them once "see all" is tapped (onExpanded is
 * told). A tap on a row hands its content to onSongSelected.
 */
class c(
    private val container: LinearLayout,
    private val collapsingLayout: LinearLayout,
    private val seeAll: TextView,
    private var isExpanded: Boolean,
    private val onExpanded: () -> Unit,
    private val onSongSelected: (ShowPlayerContent) -> Unit,
) {

    /** Shows the songs (the first COLLAPSED_COUNT while collapsed). */
    fun h(songs: List<ShowPlayerContent>) {
        container.removeAllViews()
        val shown = if (isExpanded) songs else songs.take(COLLAPSED_COUNT)
        val inflater = LayoutInflater.from(container.context)
        shown.forEach { song ->
            val row = inflater.inflate(android.R.layout.simple_list_item_1, container, false) as TextView
            row.text = song.showTitle
            row.setOnClickListener { onSongSelected(song) }
            container.addView(row)
        }
        collapsingLayout.isVisible = songs.isNotEmpty()
    }

    /** Sets up "see all": shown while songs are hidden; a tap shows them all. */
    fun f(songs: List<ShowPlayerContent>) {
        seeAll.isVisible = !isExpanded && songs.size > COLLAPSED_COUNT
        seeAll.setText(R.string.see_all)
        seeAll.setOnClickListener {
            isExpanded = true
            onExpanded()
            h(songs)
            f(songs)
        }
    }

    private companion object {
        const val COLLAPSED_COUNT = 5
    }
}
