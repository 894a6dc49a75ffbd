/*
 * Shows promoted items as pages of a ViewPager2 with a linked tab indicator, and advances the
 * pages automatically with coroutines on the main thread. Setup in init attaches the adapter and
 * tabs, registers a scroll-state listener, and starts a first five-second timer, or defers it
 * until the container is attached. The listener and the attach callback share autoScrollJob:
 * dragging cancels the timer, and each return to idle replaces it with a new one. Binding accepts
 * only CategoryCell and submits its items.
 */
package com.cyreza.presentation.home.catalog.adapter

import actions.CellAction
import android.os.Parcelable
import android.view.View
import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2
import cells.CatalogCell
import com.google.android.material.tabs.TabLayoutMediator
import com.cyreza.domain.AnalyticsLogger
import com.cyreza.utils.coroutine.bindToView
import com.cyreza.utils.runSafely
import databinding.PromotedBinding
import delegates.CatalogAdapter
import delegates.PromotedDelegate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pager.registerPageScrollListener
import pager.scrollToNextPage
import sections.CategoryCell
import sections.SectionCell
import kotlin.coroutines.CoroutineContext

class PromotedShowViewHolder(
    private val analyticsLogger: AnalyticsLogger,
    private val onClick: (CellAction) -> Unit,
    private val binding: PromotedBinding
) : CatalogViewHolder<SectionCell>(binding.root), CoroutineScope {

    /**
     * Under a SupervisorJob, a failing child coroutine does not cancel this scope or the other
     * timers.
     */
    private val job = SupervisorJob()
    /**
     * Combining the job with Dispatchers.Main lets the timers call the pager directly from their
     * coroutines.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    /**
     * Holds the current timer, so the next launch can cancel it first and only one timer runs.
     */
    var autoScrollJob: Job? = null
    /**
     * Set on DRAGGING and read, then cleared, on the next IDLE.
     */
    private var swiping = false

    protected val adapter by lazy {
        val promoted = PromotedDelegate(onClick)
        CatalogAdapter(
            mapOf(
                promoted.key to promoted
            )
        )
    }

    init {
        binding.nestedPromotedShowsViewpager.adapter = adapter

        // Tabs need no configuration
        TabLayoutMediator(
            binding.tabLayout,
            binding.nestedPromotedShowsViewpager
        ) { _, _ -> }.attach()

        setupPageScrollListener()

        val container = binding.container
        // A timer is started at once only if the container is already attached; otherwise
        // AttachStateListener starts it later.
        if (ViewCompat.isAttachedToWindow(container)) {
            autoScrollJob = launchNextPageJob(5000)
        } else {
            container.addOnAttachStateChangeListener(
                AttachStateListener(container, this)
            )
        }
    }

    private fun setupPageScrollListener() {
        binding.nestedPromotedShowsViewpager.registerPageScrollListener { state ->
            when (state) {
                // After a user drag the next auto advance waits 10_000 ms; a settle with no drag
                // before it waits 5_000 ms.
                ViewPager2.SCROLL_STATE_IDLE -> {
                    autoScrollJob?.cancel()
                    autoScrollJob = launchNextPageJob(
                        if (swiping) 10_000L else 5_000L
                    )
                    swiping = false
                }

                ViewPager2.SCROLL_STATE_DRAGGING -> {
                    analyticsLogger.logEvent("promoted_swipe")
                    swiping = true
                    autoScrollJob?.cancel()
                }
            }
        }
    }

    /**
     * Waits delayMillis and then moves to the next page; the returned Job is stored in
     * autoScrollJob so later state changes can cancel it.
     */
    private fun launchNextPageJob(delayMillis: Long): Job {
        return launch {
            runSafely {
                delay(delayMillis)
                binding.nestedPromotedShowsViewpager.scrollToNextPage()
            }
        }.bindToView(binding.container)
    }

    override fun bind(catalogCell: CatalogCell, layoutState: Parcelable?) {
        // layoutState is not used, so the pager's current page is not restored here.
        if (catalogCell !is CategoryCell) return
        binding.titleView.text = catalogCell.title
        adapter.submitList(catalogCell.items)
    }

    companion object

    /**
     * On the first attach it removes itself and starts the five-second timer, so it fires only
     * once; detaching does nothing.
     */
    private class AttachStateListener(
        private val container: View,
        private val holder: PromotedShowViewHolder
    ) : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            container.removeOnAttachStateChangeListener(this)
            holder.autoScrollJob = holder.launchNextPageJob(5_000L)
        }

        override fun onViewDetachedFromWindow(v: View) = Unit
    }
}
