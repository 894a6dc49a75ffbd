package com.microsoft.clarity.yc

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * List adapter whose items are shown by the binders of the map, keyed by each binder's g(); with
 * hasStableIds, the items keep their ids across updates.
 */
@Suppress("UNCHECKED_CAST")
class i(binders: Map<*, h<*, *>>, hasStableIds: Boolean = false) :
    ListAdapter<Any, RecyclerView.ViewHolder>(BinderDiff(byKey(binders))) {

    /**
     * Built the same way as the diff's map, so the adapter and the diff agree on keys.
     */
    private val viewBinders: Map<Int, h<*, *>> = byKey(binders)

    init {
        // setHasStableIds must be called before an observer is registered, which is why it is set
        // here at construction.
        setHasStableIds(hasStableIds)
    }

    /** With stable ids, an item's id is its hash (its contents, for the data models shown). */
    override fun getItemId(position: Int): Long =
        if (hasStableIds()) getItem(position).hashCode().toLong() else RecyclerView.NO_ID

    /**
     * The view type is the key of the first binder that accepts the item, so map order decides
     * overlaps.
     */
    override fun getItemViewType(position: Int): Int = keyOf(viewBinders, getItem(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        viewBinders.getValue(viewType).e(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This unchecked cast holds because this binder accepted the item when its view type was
        // chosen.
        val binder = viewBinders.getValue(holder.itemViewType) as h<Any, RecyclerView.ViewHolder>
        binder.d(getItem(position), holder)
        // h runs after d, so it sees the views already bound.
        binder.h(holder)
    }

    private class BinderDiff(private val viewBinders: Map<Int, h<*, *>>) : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            // Items from different binders are never treated as the same item, whatever a() would
            // say.
            val key = keyOf(viewBinders, oldItem)
            return key == keyOf(viewBinders, newItem) &&
                (viewBinders.getValue(key) as h<Any, RecyclerView.ViewHolder>).a(oldItem, newItem)
        }

        /**
         * Uses the old item's binder; DiffUtil calls this only after areItemsTheSame returned
         * true, so both items share it.
         */
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
            (viewBinders.getValue(keyOf(viewBinders, oldItem)) as h<Any, RecyclerView.ViewHolder>).b(oldItem, newItem)
    }

    /**
     * Keys must be Ints; any other key throws ClassCastException. Also, first() throws
     * NoSuchElementException when no binder accepts an item.
     */
    private companion object {
        /** The binders by their keys (each binder's g()). */
        fun byKey(binders: Map<*, h<*, *>>): Map<Int, h<*, *>> = binders.entries.associate { (it.key as Int) to it.value }

        /** The key of the first binder that shows the item; an item no binder shows is an error. */
        fun keyOf(viewBinders: Map<Int, h<*, *>>, item: Any): Int =
            viewBinders.entries.first { it.value.accepts(item) }.key
    }
}
