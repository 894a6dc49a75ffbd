/*
 * Shows one promoted-shows row inside an outer RecyclerView: each row holds a ViewPager2 fed by
 * its own nested adapter, with a TabLayout tied to that pager. Creating a holder in e inflates G1,
 * builds the adapter, attaches the tabs, registers a scroll-state callback and records the binding
 * in holderBindings so h can find it later. Binding via d submits the model's list. The timer runs
 * in this binder's coroutine scope and calls P.c on a pager after a delay; every holder shares the
 * one autoScrollJob and the autoScrollPending flag.
 */
package com.cyreza.presentation.home.catalog.adapter.outer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.cyreza.android.stg.R
import com.cyreza.presentation.home.HomeActivity
import com.cyreza.utils.extensions.withMainContext
import com.microsoft.clarity.Ac.j
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.microsoft.clarity.ie.d
import com.microsoft.clarity.ke.P
import com.microsoft.clarity.mb.G1
import com.microsoft.clarity.ub.c
import com.microsoft.clarity.yc.h
import com.microsoft.clarity.yc.i
import com.microsoft.clarity.yc.o
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class PromotedShowsOuterViewBinder(
    private val isEnabled: Boolean,
    private val analyticHelper: c,
    private val activity: HomeActivity?,
    private val cellClickListener: (com.microsoft.clarity.Dc.a) -> Unit,
    private val startWatchingClickListener: (com.microsoft.clarity.Dc.a) -> Unit,
) : h<j, PromotedShowsOuterViewBinder.PromotedShowViewHolder>(j::class.java), CoroutineScope {

    /**
     * This job is the whole coroutineContext, so each launch in scheduleNextPage becomes its
     * child; the main-thread context comes only from withMainContext.
     */
    private val coroutineScopeJob = Job()

    inner class PromotedShowViewHolder(private val binding: G1) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindModel(model: j) {
            binding.run {
                A.text = model.c()
                // An empty title hides the view instead of leaving a blank line.
                A.isVisible = model.c().isNotEmpty()
                (C.adapter as? i)?.submitList(model.b())
            }
        }
    }

    /**
     * This is one slot for every holder, so scheduling for one pager cancels a job still pending
     * for another.
     */
    private var autoScrollJob: Job? = null

    /**
     * Set when a drag starts and cleared when the next idle state uses it.
     */
    private var autoScrollPending = false

    /**
     * Holds only the most recently inflated binding; e reads it right away.
     */
    private var binding: G1? = null

    /**
     * Lets h, which receives only the holder, find the pager binding created for it in e.
     */
    private val holderBindings = mutableMapOf<PromotedShowViewHolder, G1>()

    private fun setupPageCallback(itemBinding: G1) {
        P.d(itemBinding.C) { state ->
            when (state) {
                // A manual drag makes the next automatic page change wait longer
                ViewPager2.SCROLL_STATE_IDLE -> {
                    autoScrollJob?.cancel()
                    // For example, if the user drags and releases, IDLE arrives with the flag set
                    // and the next call waits 10000 ms; an IDLE that follows a timed change waits
                    // 5000 ms.
                    autoScrollJob =
                        if (autoScrollPending) scheduleNextPage(10000, itemBinding) else scheduleNextPage(
                            5000,
                            itemBinding
                        )
                    autoScrollPending = false
                }

                ViewPager2.SCROLL_STATE_DRAGGING -> {
                    autoScrollPending = true
                    autoScrollJob?.cancel()
                }
            }
        }
    }

    private var nestedAdapter: i? = null

    private fun buildNestedAdapter() {
        val pShowsUnitAdapter = o(
            cellClickListener,
            startWatchingClickListener
        )
        nestedAdapter = i(
            mapOf(
                pShowsUnitAdapter.g() to pShowsUnitAdapter,
            ),
        )
    }

    override fun a(
        oldItem: j,
        newItem: j,
    ): Boolean {
        // Whole-object equality, used for content checks.
        return oldItem == newItem
    }

    override fun b(
        oldItem: j,
        newItem: j,
    ): Boolean {
        // Three field comparisons decide whether two items match, without relying on equals.
        return oldItem.a() == newItem.a() &&
                oldItem.c() == newItem.c() &&
                oldItem.b() == newItem.b()
    }

    override fun d(model: j, viewHolder: PromotedShowViewHolder) {
        viewHolder.bindModel(model)
    }

    override fun f(): Int {
        return R.layout.item_catalog_promoted_show_nested_list
    }

    override fun e(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        binding = G1.P(inflater, parent, false)
        // A fresh nested adapter per created view holder; bindModel submits to the adapter of
        // its own pager.
        buildNestedAdapter()
        binding!!.C.adapter = nestedAdapter
        // The empty tab callback leaves each tab unlabelled; the tabs only mirror the pager's page
        // count and position.
        TabLayoutMediator(
            binding!!.D,
            binding!!.C
        ) { _, _ -> }.attach()
        setupPageCallback(binding!!)
        return PromotedShowViewHolder(binding!!).also { holderBindings[it] = binding!! }
    }

    override fun h(viewHolder: PromotedShowViewHolder) {
        super.h(viewHolder)
        // Each bind starts a 5000 ms auto-advance on the pager of the bound view holder.
        autoScrollJob?.cancel()
        holderBindings[viewHolder]?.let { autoScrollJob = scheduleNextPage(5000, it) }
    }

    private fun scheduleNextPage(delay: Long, itemBinding: G1): Job {
        // Inside withMainContext, the wait and P.c run together. The launched Job and the row's
        // root view go to d.a, and its result becomes the job that callers store and cancel.
        return d.a(launch {
            withMainContext {
                delay(delay)
                P.c(itemBinding.C)
            }
        }, itemBinding.root)
    }

    override val coroutineContext: CoroutineContext
        get() = coroutineScopeJob

    companion object
}
