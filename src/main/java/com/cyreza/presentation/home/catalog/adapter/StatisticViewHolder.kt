/*
 * Binds the statistics section: a title and a fixed-size horizontal list whose items are all
 * rendered by one StatisticDelegate. The list shares the caller's recycled view pool and spacing
 * decoration. Only StatisticCell is bound.
 */
package com.cyreza.presentation.home.catalog.adapter

import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView
import cells.CatalogCell
import databinding.SectionBinding
import delegates.CatalogAdapter
import delegates.SpacingItemDecoration
import delegates.StatisticDelegate
import statistics.StatisticCell
import statistics.StatisticSection

class StatisticViewHolder(
    private val binding: SectionBinding,
    private val viewPool: RecyclerView.RecycledViewPool
) : CatalogViewHolder<StatisticSection>(binding.root) {

    protected val adapter by lazy {
        val statistic = StatisticDelegate()
        CatalogAdapter(
            mapOf(
                statistic.key to statistic
            )

        )
    }

    init {
        // Content changes do not resize the RecyclerView itself, so it can skip relayout of its
        // own bounds.
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(SpacingItemDecoration(itemView.context))
        binding.recyclerView.setRecycledViewPool(viewPool)
    }

    override fun bind(catalogCell: CatalogCell, layoutState: Parcelable?) {
        // Other cell types leave the holder as it was.
        if (catalogCell !is StatisticCell) return
        binding.titleView.text = catalogCell.title
        // layoutState is ignored here, so a reused holder keeps whatever scroll offset its list
        // already had.
        adapter.submitList(catalogCell.items)
    }
}
