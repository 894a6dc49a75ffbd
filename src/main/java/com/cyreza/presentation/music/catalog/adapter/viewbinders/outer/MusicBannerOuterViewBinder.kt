/*
 * Binds an outer list row that hosts a horizontally paged banner with tab indicators and timed
 * page advancing. e inflates the row, gives it a fresh pager adapter built around one inner
 * binder, attaches the tabs and registers a page-selection callback; d pushes the model's list
 * into that row's adapter. Page selection and startAutoScroll share one autoScrollJob and one
 * userScrolled flag across all rows of this binder, so scheduling for one row cancels whatever was
 * pending for another.
 */
package com.cyreza.presentation.music.catalog.adapter.viewbinders.outer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.cyreza.android.stg.R
import com.cyreza.utils.extensions.withMainContext
import com.microsoft.clarity.ie.d
import com.microsoft.clarity.ke.P
import com.microsoft.clarity.mb.c2
import com.microsoft.clarity.pd.b
import com.microsoft.clarity.yc.h
import com.microsoft.clarity.yc.i
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MusicBannerOuterViewBinder(
    private val learnLanguageName: String,
    private val itemClickListener: (Any?) -> Unit
) : h<b, MusicBannerOuterViewBinder.BannerViewHolder>(b::class.java), CoroutineScope {

    /**
     * Plain SupervisorJob without a dispatcher, so one failed or cancelled auto-scroll job does
     * not cancel the scope or later launches.
     */
    override val coroutineContext = SupervisorJob()

    private var pagerAdapter: i? = null
    /**
     * The binding most recently created by e; startAutoScroll and d act on the holder's own
     * binding instead.
     */
    private var binding: c2? = null
    /**
     * Set when page 1 is selected and cleared on the next return to page 0, where it picks the
     * longer delay.
     */
    private var userScrolled = false

    override fun a(oldItem: b, newItem: b): Boolean {
        return oldItem == newItem
    }

    override fun b(oldItem: b, newItem: b): Boolean {
        // Items count as the same when their a() values match, the same value d submits to the
        // pager.
        return oldItem.a() == newItem.a()
    }

    /**
     * The safe cast means nothing is submitted if the pager's adapter is not an i.
     */
    override fun d(model: b, holder: BannerViewHolder) {
        (holder.itemBinding.B.adapter as? i)?.submitList(model.a())
    }

    private var autoScrollJob: Job? = null

    override fun f(): Int = R.layout.item_music_catalog_banner_outer

    private fun setupAdapter() {
        val innerBannerAdapterViewBinder = com.microsoft.clarity.qd.e(
            learnLanguageName,
            itemClickListener
        )
        // Called once per created row, so every row owns its own adapter instance.
        pagerAdapter = i(
            mapOf(innerBannerAdapterViewBinder.g() to innerBannerAdapterViewBinder)
        )
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {}

    private fun nextPageWithDelay(delay: Long, binding: c2): Job {
        val job = launch {
            withMainContext {
                delay(delay)
                P.c(binding.B)
            }
        }
        // Ties the job's lifetime to the root view
        return d.a(job, binding.root)
    }

    private fun registerPageCallback(binding: c2) {
        P.d(binding.B) {
            onPageSelected(it, binding)
        }
    }

    private fun onPageSelected(
        position: Int,
        binding: c2
    ) {
        // Example: swiping 0 to 1 cancels the pending job and sets the flag; returning to 0
        // schedules a 10_000 ms job and clears it. Positions 2 and above change nothing.
        when (position) {
            0 -> {
                autoScrollJob?.cancel()
                autoScrollJob =
                    if (userScrolled) nextPageWithDelay(10_000, binding) else nextPageWithDelay(
                        5_000,
                        binding
                    )
                userScrolled = false
            }

            1 -> {
                userScrolled = true
                autoScrollJob?.cancel()
            }

            else -> Unit
        }
    }

    companion object {}

    override fun h(holder: BannerViewHolder) {
        startAutoScroll(holder)
    }

    override fun e(parent: ViewGroup): RecyclerView.ViewHolder {
        binding = c2.P(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        setupAdapter()
        binding!!.B.apply {
            // Keeps up to 10 pages on each side of the current one alive instead of recreating
            // them.
            offscreenPageLimit = 10
            adapter = pagerAdapter
        }
        // Must follow setting the adapter, since TabLayoutMediator.attach fails on a ViewPager2
        // without one.
        TabLayoutMediator(
            binding!!.C,
            binding!!.B,
            ::configureTab
        ).attach()

        registerPageCallback(binding!!)
        return BannerViewHolder(binding!!)
    }

    inner class BannerViewHolder(
        private val mBinding: c2
    ) : RecyclerView.ViewHolder(mBinding.root) {
        val itemBinding: c2 get() = mBinding
    }

    /**
     * Starts auto-scrolling the pager of the given holder.
     */
    fun startAutoScroll(holder: BannerViewHolder) {
        // Keeps the base h behaviour, since h here delegates to this method.
        super.h(holder)
        holder.itemBinding.let {
            autoScrollJob?.cancel()
            autoScrollJob = nextPageWithDelay(5_000, it)
        }
    }

}
