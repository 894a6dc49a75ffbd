/*
 * Shows a fixed list of fluency levels, one inflated row per level showing its title; a tap passes
 * that row's FluencyLevel to onLevelClick. The list is set at construction and never changes here.
 */
package com.cyreza.presentation.preferences.level_preferences

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyreza.android.stg.R
import com.microsoft.clarity.fluency.FluencyLevel

/**
 * The fluency levels as a list of rows; a tap on a row reports its level.
 */
class LevelsAdapter(
    context: Context,
    private val onLevelClick: (FluencyLevel) -> Unit,
    private val levels: List<FluencyLevel>,
) : RecyclerView.Adapter<LevelsAdapter.LevelViewHolder>() {

    /**
     * Created once from the given context and reused for every row.
     */
    private val inflater = LayoutInflater.from(context)

    class LevelViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.title)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        LevelViewHolder(inflater.inflate(R.layout.fluency_level_view_holder_layout, parent, false))

    override fun onBindViewHolder(holder: LevelViewHolder, position: Int) {
        val level = levels[position]
        holder.title.setText(level.title)
        // Each bind replaces the listener, so a recycled row reports the level it now shows.
        holder.itemView.setOnClickListener { onLevelClick(level) }
    }

    override fun getItemCount(): Int = levels.size
}
