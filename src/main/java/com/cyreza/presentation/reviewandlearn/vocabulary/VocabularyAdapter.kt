/*
 * A paging list adapter shows word rows with a checkbox, a status number or badge, and a tag that
 * appears for a short time. Every holder shares the adapter's checkedItems set: the holders add
 * and remove ids in it and report it through onItemChecked, while clearCheckedItems empties it and
 * rebinds the affected rows. Each holder keeps an srsPending Compose state that drives an animated
 * tag. A click sets it, a coroutine resets it after three seconds, and recycling resets it at
 * once.
 */
package com.cyreza.presentation.reviewandlearn.vocabulary

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.cyreza.android.stg.R
import com.cyreza.presentation.reviewandlearn.worddetails.SpaceRepetitionStatus
import com.cyreza.utils.extensions.getColor as getColorCompat
import com.microsoft.clarity.Pd.r
import com.microsoft.clarity.ie.a
import com.microsoft.clarity.mb.u2
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VocabularyAdapter(
    private val onItemClick: (r) -> Unit,
    private val onItemChecked: (Set<Long>) -> Unit,
) : PagingDataAdapter<r, VocabularyAdapter.ReviewAndLearnWordsViewHolder>(
    DIFF_CALLBACK
) {
    /**
     * Holds the ids, taken from h(), of the checked rows. Holders pass this same live set to
     * onItemChecked, so a caller that keeps it will see later changes unless it copies it.
     */
    private val checkedItems = mutableSetOf<Long>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewAndLearnWordsViewHolder {
        val binding = u2.P(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ReviewAndLearnWordsViewHolder(binding)
    }

    /**
     * When the page item is still a null placeholder, the row is not bound and keeps whatever the
     * recycled view last showed.
     */
    override fun onBindViewHolder(holder: ReviewAndLearnWordsViewHolder, position: Int) {
        getItem(position)?.let { wordItem ->
            holder.bind(
                item = wordItem,
                onItemClick = onItemClick,
                checkedItems = checkedItems,
                onItemChecked = onItemChecked
            )
        }
    }

    /**
     * Hides the tag at once so a reused holder does not show it for another word. A timer still
     * running from an earlier click may set the flag to false again later.
     */
    override fun onViewRecycled(holder: ReviewAndLearnWordsViewHolder) {
        super.onViewRecycled(holder)
        holder.srsPending = false
    }

    /**
     * Each checked id is removed before its row is rebound, so the rebind shows an unchecked box
     * without calling onItemChecked. The final clear drops ids whose items are no longer in the
     * snapshot.
     */
    fun clearCheckedItems() {
        snapshot().forEachIndexed { position, wordItem ->
            if (wordItem != null && checkedItems.contains(wordItem.h())) {
                checkedItems.remove(wordItem.h())
                notifyItemChanged(position)
            }
        }
        checkedItems.clear()
    }

    /** Unchecks every word (clearCheckedItems). */
    fun clearSelection() = clearCheckedItems()

    class ReviewAndLearnWordsViewHolder(
        private val binding: u2
    ) : RecyclerView.ViewHolder(binding.root) {
        // Compose state read inside the AnimatedVisibility content, so setting it animates the tag
        // in or out without a rebind.
        var srsPending by mutableStateOf(false)

        // The adapter passes only the item and the callbacks, so selected stays false and
        // showCheckbox stays true, and the selected colours and checkbox hiding below are skipped.
        fun bind(
            item: r,
            selected: Boolean = false,
            showCheckbox: Boolean = true,
            onItemClick: (r) -> Unit,
            checkedItems: MutableSet<Long> = mutableSetOf(),
            onItemChecked: (Set<Long>) -> Unit = {},
        ) {
            binding.E.setContent {
                AnimatedVisibility(
                    visible = srsPending,
                    enter = fadeIn() + expandVertically(),
                    exit = fadeOut() + shrinkVertically(),
                ) {
                    com.microsoft.clarity.Kd.c(item.e(), item.b(), !selected)
                }
            }

            binding.F.setContent {
                com.microsoft.clarity.Qd.d(Modifier, com.microsoft.clarity.ce.f(item.f()))
            }

            if (selected) {
                binding.C.setCardBackgroundColor(binding.root.context.getColorCompat(R.color.selected_component_legacy))
                binding.C.strokeColor = binding.root.context.getColorCompat(R.color.selected_component_legacy)
                binding.H.setTextColor(binding.root.context.getColorCompat(R.color.pale_grey))
                binding.J.setTextColor(binding.root.context.getColorCompat(R.color.pale_grey))
            }

            if (!showCheckbox) binding.B.visibility = View.GONE

            binding.H.text = item.c()
            binding.J.text = item.g()
            binding.I.visibility =
                if (item.e() >= SpaceRepetitionStatus.MASTERED.value) View.GONE else View.VISIBLE
            binding.D.visibility =
                if (item.e() < SpaceRepetitionStatus.MASTERED.value) View.GONE else View.VISIBLE
            if (binding.I.visibility == View.VISIBLE) {
                binding.I.text = "${item.e()}"
            }

            // Remove listener to avoid firing while setting state
            binding.B.setOnCheckedChangeListener(null)
            binding.B.isChecked = checkedItems.contains(item.h())
            // Every bind replaces this listener, so a toggle always changes the id of the item
            // bound last.
            binding.B.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    checkedItems.add(item.h())
                } else {
                    checkedItems.remove(item.h())
                }
                onItemChecked(checkedItems)
            }

            binding.root.setOnClickListener {
                onItemClick(item)
            }

            binding.D.setOnClickListener {
                handleSrsClick()
            }

            binding.I.setOnClickListener {
                handleSrsClick()
            }
        }

        // Shows the SRS tag for three seconds; the job is cancelled when the root view detaches
        private fun handleSrsClick() {
            srsPending = true
            // Each click starts a new timer. If there is a second click one second after the
            // first, the first timer still hides the tag two seconds after that second click.
            CoroutineScope(Dispatchers.Main).launch {
                delay(3.seconds)
                srsPending = false
            }.a(binding.root)
        }
    }

    companion object {
        private val DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<r>() {
                // Identity also compares c(), g() and d(), so a change in any of them makes
                // DiffUtil treat the row as removed and inserted rather than changed.
                override fun areItemsTheSame(
                    oldItem: r,
                    newItem: r,
                ): Boolean {
                    return oldItem.h() == newItem.h() && oldItem.c() == newItem.c() &&
                        oldItem.g() == newItem.g() && oldItem.d() == newItem.d()
                }

                override fun areContentsTheSame(
                    oldItem: r,
                    newItem: r,
                ): Boolean {
                    // This is asked only for pairs that areItemsTheSame matched, and a false
                    // result causes that row to be rebound.
                    return oldItem == newItem
                }
            }
    }
}
