/*
 * Binds a catalog section that shows a title above a horizontal list of category items. Each
 * holder owns one adapter with a single delegate, chosen once by compactMode. Its list shares a
 * recycled view pool passed in by the caller. Binding accepts only CategoryCell, submits that
 * cell's items, then restores or resets the list's scroll position.
 */
package com.cyreza.presentation.home.catalog.adapter

import actions.CellAction
import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView
import cells.CatalogCell
import databinding.SectionBinding
import delegates.CatalogAdapter
import delegates.CategoryDelegate
import delegates.CompactCategoryDelegate
import delegates.SpacingItemDecoration
import sections.CategoryCell
import sections.SectionCell

class CategoryViewHolder(
    private val onClick: (CellAction) -> Unit,
    private val binding: SectionBinding,
    viewPool: RecyclerView.RecycledViewPool,
    private val compactMode: Boolean = false
) : CatalogViewHolder<SectionCell>(binding.root) {

    /**
     * The map holds exactly one entry, so every item in this section uses either the compact or
     * the regular category delegate, never both.
     */
    protected val adapter by lazy {
        val category = CategoryDelegate(onClick)
        val compact = CompactCategoryDelegate(onClick)
        CatalogAdapter(
            mapOf(
                if (compactMode) compact.key to compact else category.key to category,
            ),
            true
        )
    }

    init {
        binding.recyclerView.addItemDecoration(SpacingItemDecoration(itemView.context))
        // The pool comes from outside, so item views can be reused across sections that share it.
        binding.recyclerView.setRecycledViewPool(viewPool)
        // The adapter's saved state is only restored once it has items, not against an empty list.
        adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        binding.recyclerView.adapter = adapter
    }

    override fun bind(catalogCell: CatalogCell, layoutState: Parcelable?) {
        // Any other cell type is ignored and the holder keeps its previous content.
        if (catalogCell !is CategoryCell) return
        binding.titleView.text = catalogCell.title
        adapter.submitList(catalogCell.items)
        // This runs on every bind because holders are reused: with a null layoutState a reused row
        // scrolls back to item 0 instead of keeping another cell's offset.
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
