/*
 * Supplies ViewPager2 pages for one show: a details page, and a word-list page at position 1 when
 * withWordList is true. Each page is created fresh with the show id under "showId". The page count
 * is the size of the creator map, so count and valid positions always match.
 */
package com.cyreza.presentation.home.show_details.adapter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cyreza.presentation.home.show_details.item.ShowDetailsItemFragment
import com.cyreza.presentation.home.show_details.item.ShowDetailsWordListFragment

class ShowDetailsPagerAdapter(
    fragment: Fragment,
    showId: Long,
    withWordList: Boolean
) : FragmentStateAdapter(fragment) {

    private val fragmentCreators: Map<Int, () -> Fragment> = if (withWordList) {
        mapOf(
            0 to { ShowDetailsItemFragment().apply { arguments = bundleOf("showId" to showId) } },
            1 to { ShowDetailsWordListFragment().apply { arguments = bundleOf("showId" to showId) } }
        )
    } else {
        mapOf(
            0 to { ShowDetailsItemFragment().apply { arguments = bundleOf("showId" to showId) } }
        )
    }

    override fun getItemCount(): Int = fragmentCreators.size

    override fun createFragment(position: Int): Fragment =
        fragmentCreators[position]?.invoke() ?: throw IndexOutOfBoundsException()
}
