/*
 * A custom view for the "Today's scenes" catalog cell. It inflates a layout with a see-more image
 * and a horizontal, spaced list of scenes, and sends every click to one `cellActionListener` as a
 * `CellAction`. `bindCell` must run to supply data: it keeps the cell, hands its scenes to the
 * adapter and writes a title that ends with today's date in a dimmed color. All three constructors
 * repeat the same setup, so the adapter and click wiring exist however the view is created.
 */
package com.cyreza.presentation.home.catalog.cells.todayScenes

import actions.CellAction
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyreza.android.stg.R
import com.cyreza.presentation.home.catalog.cells.TodayScenesCell
import com.cyreza.utils.DateFormatter
import ids.ViewIds
import java.util.Date

class TodayScenesView: ConstraintLayout {

    /**
     * Stays null until `bindCell` runs, so tapping see-more before binding sends `Open` with a
     * null cell.
     */
    private var cell: TodayScenesCell? = null
    private val title = "Today's scenes"

    /**
     * The listener is read at click time rather than captured, so it can be set after
     * construction; while it is null, clicks are dropped.
     */
    var cellActionListener: ((CellAction) -> Unit)? = null

    private var adapter: TodayScenesAdapter

    constructor(context: Context) : super(context) {
        val view = ViewGroup.inflate(getContext(), R.layout.today_scenes_view, this)

        // Scene clicks from the adapter are passed on unchanged to the current listener.
        adapter = TodayScenesAdapter(context = getContext(), onScenesClicked = {
            cellActionListener?.invoke(it)
        })

        val ivSeeMore = view.findViewById<ImageView>(ViewIds.ivSeeMore)
        // The see-more tap opens the whole cell, not a single scene.
        ivSeeMore.setOnClickListener { onCellClicked(it) }

        val rvScenes = view.findViewById<RecyclerView>(ViewIds.rvScenes)
        rvScenes.layoutManager = LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false)
        rvScenes.addItemDecoration(SpacingDecoration(getContext()))
        rvScenes.adapter = adapter
    }

    private fun onCellClicked(v: View) {
        cellActionListener?.invoke(CellAction.Open(cell = cell))
    }

    fun bindCell(todayScenes: TodayScenesCell) {
        this.cell = todayScenes

        // The date is taken when `bindCell` runs, so the shown day only changes when the cell is
        // bound again.
        val fullText = "$title ${DateFormatter.format(Date())}"
        val spannable = SpannableString(fullText)

        // Dims the date part that follows the title
        val color = Color.parseColor("#99FFFFFF")
        // The span starts at `title.length` (14), so it covers the space and the whole date
        // through the end of the text.
        spannable.setSpan(
            ForegroundColorSpan(color),
            title.length,
            spannable.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )

        adapter.setScenes(todayScenes.scenes)
        findViewById<TextView>(ViewIds.tvTitle).text = spannable
    }

    /**
     * This is the constructor used when the view is inflated from XML; it repeats the code-only
     * constructor's setup.
     */
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs){
        val view = ViewGroup.inflate(getContext(), R.layout.today_scenes_view, this)

        adapter = TodayScenesAdapter(context = getContext(), onScenesClicked = {
            cellActionListener?.invoke(it)
        })

        val ivSeeMore = view.findViewById<ImageView>(ViewIds.ivSeeMore)
        ivSeeMore.setOnClickListener { onCellClicked(it) }

        val rvScenes = view.findViewById<RecyclerView>(ViewIds.rvScenes)
        rvScenes.layoutManager = LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false)
        rvScenes.addItemDecoration(SpacingDecoration(getContext()))
        rvScenes.adapter = adapter
    }
    /**
     * The same setup again, for callers that also pass a default style attribute.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int): super(context, attrs, defStyle){
        val view = ViewGroup.inflate(getContext(), R.layout.today_scenes_view, this)

        adapter = TodayScenesAdapter(context = getContext(), onScenesClicked = {
            cellActionListener?.invoke(it)
        })

        val ivSeeMore = view.findViewById<ImageView>(ViewIds.ivSeeMore)
        ivSeeMore.setOnClickListener { onCellClicked(it) }

        val rvScenes = view.findViewById<RecyclerView>(ViewIds.rvScenes)
        rvScenes.layoutManager = LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false)
        rvScenes.addItemDecoration(SpacingDecoration(getContext()))
        rvScenes.adapter = adapter
    }

}
