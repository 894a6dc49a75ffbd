/*
 * Two binders built on h that turn models into catalog rows. CatalogRowViewBinder builds each row
 * holder once in e(): the nested list gets a horizontal layout manager, the optional shared pool
 * and its own EntriesAdapter. Each d() then sets the title and passes the subclass's entries to
 * that adapter. CatalogLabelViewBinder binds one standard text item whose tap calls onClick with
 * the bound model. Subclasses supply only the texts and actions.
 */
package com.cyreza.presentation.home.catalog.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyreza.android.stg.R
import com.microsoft.clarity.yc.h

/**
 * A catalog row: a title over a horizontal list of entries, each a label that does something when
 * tapped. The nested lists of all rows share the catalog's view pool.
 */
abstract class CatalogRowViewBinder<M : Any>(
    modelClass: Class<M>,
    private val viewPool: RecyclerView.RecycledViewPool?,
    private val initialPrefetchItemCount: Int = 0,
) : h<M, CatalogRowViewBinder.RowViewHolder>(modelClass) {

    /**
     * Finds the title and nested list once per inflated row, so binding does no view search; both
     * ids must exist in the layout that f() returns.
     */
    class RowViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.row_title)
        val list: RecyclerView = view.findViewById(R.id.row_list)
    }

    /** The row's title. */
    abstract fun title(model: M, context: Context): CharSequence

    /** The row's entries: label and what a tap does. */
    abstract fun entries(model: M, context: Context): List<Pair<String, () -> Unit>>

    /**
     * Both checks use the model's equals, so for a data-class model two rows match only when every
     * property matches.
     */
    override fun a(oldItem: M, newItem: M): Boolean = oldItem == newItem

    override fun b(oldItem: M, newItem: M): Boolean = oldItem == newItem

    /**
     * The cast holds only because e() gave every row list an EntriesAdapter. The entries are
     * rebuilt on each bind and replace the adapter's whole list.
     */
    override fun d(model: M, viewHolder: RowViewHolder) {
        val context = viewHolder.itemView.context
        viewHolder.title.text = title(model, context)
        (viewHolder.list.adapter as EntriesAdapter).submit(entries(model, context))
    }

    override fun e(parent: ViewGroup): RecyclerView.ViewHolder {
        val holder = RowViewHolder(LayoutInflater.from(parent.context).inflate(f(), parent, false))
        holder.list.layoutManager =
            LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false).apply {
                // The constructor default of 0 replaces the layout manager's own default, so no
                // nested entries are prefetched before the row appears.
                initialPrefetchItemCount = this@CatalogRowViewBinder.initialPrefetchItemCount
            }
        // When a pool is given, every row's list shares it, so entry views scrolled off one row
        // can be reused in another; EntriesAdapter keeps the default view type 0 for all its
        // items.
        viewPool?.let { holder.list.setRecycledViewPool(it) }
        holder.list.adapter = EntriesAdapter()
        return holder
    }

    override fun f(): Int = R.layout.item_catalog_nested_list

    private class EntriesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var entries: List<Pair<String, () -> Unit>> = emptyList()

        /**
         * There is no diffing: notifyDataSetChanged rebinds every visible entry, even when the new
         * list equals the old one.
         */
        fun submit(newEntries: List<Pair<String, () -> Unit>>) {
            entries = newEntries
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false),
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val (label, onClick) = entries[position]
            (holder.itemView as TextView).text = label
            // The listener is replaced on each bind, so a recycled entry view runs the action of
            // the entry it now shows.
            holder.itemView.setOnClickListener { onClick() }
        }

        override fun getItemCount(): Int = entries.size
    }
}

/**
 * A catalog row that is one label doing one thing when tapped.
 */
abstract class CatalogLabelViewBinder<M : Any>(modelClass: Class<M>) :
    h<M, RecyclerView.ViewHolder>(modelClass) {

    /** The label. */
    abstract fun label(model: M, view: TextView): CharSequence

    /** What a tap does. */
    abstract fun onClick(model: M)

    /**
     * a is true for any two models of the same runtime class, whatever their values, while b needs
     * them equal. A model of the same class with new values passes a but fails b.
     */
    override fun a(oldItem: M, newItem: M): Boolean = oldItem::class == newItem::class

    override fun b(oldItem: M, newItem: M): Boolean = oldItem == newItem

    override fun d(model: M, viewHolder: RecyclerView.ViewHolder) {
        // The cast relies on f()'s standard layout, whose root is a single TextView; label
        // receives that view itself.
        val view = viewHolder.itemView as TextView
        view.text = label(model, view)
        view.setOnClickListener { onClick(model) }
    }

    override fun e(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(f(), parent, false)) {}

    override fun f(): Int = android.R.layout.simple_list_item_1
}
