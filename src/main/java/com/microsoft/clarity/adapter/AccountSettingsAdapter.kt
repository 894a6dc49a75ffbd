/*
 * A RecyclerView adapter over a mutable list of SettingItem. submitList replaces the whole list
 * and redraws every row, and removeItemAt drops one row with its removal animation. Every row
 * inflates item_settings_link, and binding picks the title and the click action by the item's
 * subclass.
 */
package com.microsoft.clarity.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyreza.android.stg.R
import com.microsoft.clarity.items.ActionSettingItem
import com.microsoft.clarity.items.LinkSettingItem
import com.microsoft.clarity.items.LogoutSettingItem
import com.microsoft.clarity.items.SettingItem

/**
 * Rows of the account-settings list (layout item_settings_link): a link opens its page, the log-out
 * rows run their action.
 */
class AccountSettingsAdapter : RecyclerView.Adapter<AccountSettingsAdapter.Holder>() {

    /**
     * The list is public and mutable, but a change made to it directly is not signalled to the
     * RecyclerView, so changes should go through submitList or removeItemAt.
     */
    val items = mutableListOf<SettingItem>()

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.tv_setting_title)
    }

    fun submitList(newItems: List<SettingItem>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    /**
     * position must be in 0 until items.size, otherwise removeAt throws IndexOutOfBoundsException
     * before anything is notified.
     */
    fun removeItemAt(position: Int) {
        items.removeAt(position)
        notifyItemRemoved(position)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_settings_link, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val context = holder.itemView.context
        when (val item = items[position]) {
            is LinkSettingItem -> {
                holder.title.setText(item.titleRes)
                holder.title.setCompoundDrawablesRelativeWithIntrinsicBounds(item.iconRes, 0, 0, 0)
                // url is a string resource id, and it is resolved to text only when the row is
                // tapped. The listener is replaced on every bind, so a recycled row acts for its
                // current item.
                holder.itemView.setOnClickListener { item.action(context.getString(item.url)) }
            }
            is ActionSettingItem -> {
                holder.title.setText(R.string.settings_logout)
                holder.itemView.setOnClickListener { item.action() }
            }
            is LogoutSettingItem -> {
                holder.title.setText(R.string.settings_netflix_logout)
                holder.itemView.setOnClickListener { item.action() }
            }
        }
    }
}
