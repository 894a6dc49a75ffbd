/*
 * Binds the continue-watching catalog section: a title and a horizontal list backed by an adapter
 * with one ContinueWatchDelegate. The list uses a shared recycled view pool supplied by the
 * caller. Only ContinueWatchCell is bound; its items are submitted and the saved scroll state is
 * applied or reset.
 */
package com.cyreza.presentation.home.catalog.adapter

import actions.CellAction
import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView
import cells.CatalogCell
import databinding.SectionBinding
import delegates.CatalogAdapter
import delegates.ContinueWatchDelegate
import delegates.SpacingItemDecoration
import sections.ContinueWatchCell
import sections.ContinueWatchSection

class ContinueWatchViewHolder(
    private val itemClickListener: (CellAction) -> Unit,
    private val binding: SectionBinding,
    viewPool: RecyclerView.RecycledViewPool
) : CatalogViewHolder<ContinueWatchSection>(binding.root) {

    /**
     * A single delegate handles every item, and it forwards clicks to itemClickListener.
     */
    protected val adapter by lazy {
        val continueWatch = ContinueWatchDelegate(itemClickListener)
        CatalogAdapter(
            mapOf(
                continueWatch.key to continueWatch
            )

        )
    }

    init {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(SpacingItemDecoration(itemView.context))
        binding.recyclerView.setRecycledViewPool(viewPool)
    }

    override fun bind(catalogCell: CatalogCell, layoutState: Parcelable?) {
        // Cells of another type leave the holder unchanged.
        if (catalogCell !is ContinueWatchCell) return
        binding.titleView.text = catalogCell.title
        adapter.submitList(catalogCell.items)
        // With a null layoutState the list scrolls back to item 0, so a reused holder does not
        // keep the previous cell's position.
        restoreLayoutState(layoutState)
    }

    // Restores the saved scroll state, or starts from the first item when there is none
    private fun restoreLayoutState(layoutState: Parcelable?) {
        if (layoutState != null) {
            binding.recyclerView.layoutManager?.onRestoreInstanceState(layoutState)
        } else {
            binding.recyclerView.layoutManager?.scrollToPosition(0)
        }
    }
}
