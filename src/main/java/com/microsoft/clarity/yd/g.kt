package com.microsoft.clarity.yd

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.VideoView
import androidx.recyclerview.widget.RecyclerView
import com.cyreza.android.stg.R

/**
 * The onboarding pager's adapter: one item_onboarding_video page per [i]. Only the current page's
 * video plays; P(position) names the current page.
 */
class g : RecyclerView.Adapter<g.a>() {

    private val pages = ArrayList<i>()
    /**
     * Starts at page 0, so the first page plays before any call to P.
     */
    private var currentPage = 0

    /** Shows these pages. */
    fun L(items: List<i>) {
        // currentPage is not reset, so it keeps pointing at the same index in the new pages.
        pages.clear()
        pages.addAll(items)
        notifyDataSetChanged()
    }

    /** Makes the page at position the current one: its video (re)starts, the previous one stops. */
    fun P(position: Int) {
        val previous = currentPage
        currentPage = position
        // Both the old and the new page rebind, so the old one stops and the new one starts.
        notifyItemChanged(previous)
        notifyItemChanged(position)
    }

    override fun getItemCount(): Int = pages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): a =
        a(LayoutInflater.from(parent.context).inflate(R.layout.item_onboarding_video, parent, false))

    override fun onBindViewHolder(holder: a, position: Int) {
        val page = pages[position]
        holder.title.setText(page.titleRes)
        holder.description.setText(page.descriptionRes)
        // Points at the page's raw video inside this app's own package.
        holder.video.setVideoURI(Uri.parse("android.resource://" + holder.itemView.context.packageName + "/" + page.videoRes))
        // Playback is decided at bind, and the URI is set again first, so any rebind of the
        // current page restarts its video.
        if (position == currentPage) holder.video.start() else holder.video.stopPlayback()
    }

    /** Holds one page's views. */
    class a(view: View) : RecyclerView.ViewHolder(view) {
        val video: VideoView = view.findViewById(R.id.onboarding_video)
        val title: TextView = view.findViewById(R.id.onboarding_title)
        val description: TextView = view.findViewById(R.id.onboarding_description)
    }
}
