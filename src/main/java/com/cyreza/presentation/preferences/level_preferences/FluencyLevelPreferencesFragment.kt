/*
 * Shows four fixed fluency levels in a vertical list and reports the tapped level through
 * onLevelSelected. The level list and adapter are built inside onViewCreated, so both are
 * recreated whenever the view is.
 */
package com.cyreza.presentation.preferences.level_preferences

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyreza.android.stg.R
import com.cyreza.android.stg.R.id as ViewIds
import com.microsoft.clarity.fluency.FluencyLevel

class FluencyLevelPreferencesFragment : Fragment(R.layout.fluency_preferences_fragment) {
    /**
     * Read by the adapter's click lambda at tap time. While it is null, a selection is dropped.
     */
    var onLevelSelected: ((FluencyLevel) -> Unit)? = null

    /**
     * Assigned in onViewCreated. Because it is lateinit, reading it earlier throws.
     */
    private lateinit var adapter: LevelsAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Handed to the adapter in this order, starting with Level1.
        val list = arrayListOf(
            FluencyLevel.Level1,
            FluencyLevel.Level2,
            FluencyLevel.Level3,
            FluencyLevel.Level4
        )

        adapter = LevelsAdapter(view.context, { level ->
            onLevelSelected?.invoke(level)
        }, list)

        requireView().findViewById<RecyclerView>(ViewIds.fluencyList).layoutManager = LinearLayoutManager(view.context,
            LinearLayoutManager.VERTICAL,
            false)

        requireView().findViewById<RecyclerView>(ViewIds.fluencyList).addItemDecoration(LevelItemDecoration(view.context))

        requireView().findViewById<RecyclerView>(ViewIds.fluencyList).adapter = adapter
    }
}
