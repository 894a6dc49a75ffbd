/*
 * Binds a CatalogBanner as one page of the promoted shows row. The title is the banner's show's
 * public title, else its plain title. A tap on the page wraps the show's id with Dc.a.b and hands
 * it to cellClickListener. A tap on the watch view wraps the whole show with Dc.a.c and hands it
 * to startWatchingClickListener.
 */
package com.microsoft.clarity.yc

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyreza.android.stg.R
import com.cyreza.domain.models.catalog.CatalogBanner

/**
 * One page of the promoted shows row: tapping the page opens the show, its button starts watching.
 */
class o(
    private val cellClickListener: (com.microsoft.clarity.Dc.a) -> Unit,
    private val startWatchingClickListener: (com.microsoft.clarity.Dc.a) -> Unit,
) : h<CatalogBanner, o.PromotedShowUnitViewHolder>(CatalogBanner::class.java) {

    class PromotedShowUnitViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.promoted_show_title)
        val watch: View = view.findViewById(R.id.promoted_show_watch)
    }

    /**
     * Items count as the same banner when their ids match, so a changed banner is rebound in place
     * rather than removed and re-added.
     */
    override fun a(oldItem: CatalogBanner, newItem: CatalogBanner): Boolean = oldItem.id == newItem.id

    /**
     * Contents are compared with equals, so any change that equals sees triggers a rebind.
     */
    override fun b(oldItem: CatalogBanner, newItem: CatalogBanner): Boolean = oldItem == newItem

    /**
     * A banner with no show gets a null title, and both taps do nothing. A show with no id has a
     * page tap that does nothing, while its watch button still works.
     */
    override fun d(model: CatalogBanner, viewHolder: PromotedShowUnitViewHolder) {
        val show = model.show
        viewHolder.title.text = show?.publicTitle ?: show?.title
        // Listeners are set again on every bind, so a recycled holder always calls back with the
        // banner it shows now, not an earlier one.
        viewHolder.itemView.setOnClickListener {
            show?.id?.let { cellClickListener(com.microsoft.clarity.Dc.a.b(it)) }
        }
        viewHolder.watch.setOnClickListener {
            show?.let { startWatchingClickListener(com.microsoft.clarity.Dc.a.c(it)) }
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the item view itself; the layout comes
     * from f().
     */
    override fun e(parent: ViewGroup): RecyclerView.ViewHolder =
        PromotedShowUnitViewHolder(LayoutInflater.from(parent.context).inflate(f(), parent, false))

    override fun f(): Int = R.layout.item_promoted_shows_nested
}
