/*
 * Supplies the two pages of a ViewPager2. Position 0 is the flash-card container and position 1 is
 * the words list, and each gets the adapter's showId in its arguments under "showId". Pages are
 * built from lambdas, so each request gets a new fragment.
 */
package com.cyreza.presentation.home.review_and_learn.container

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cyreza.presentation.home.review_and_learn.ReviewAndLearnFlashCardContainerFragment
import com.cyreza.presentation.home.review_and_learn.review_list.WordsListFragment

class ReviewAndLearnPagerAdapter(
    fragment: Fragment,
    val showId: Long
) : FragmentStateAdapter(fragment) {

    /**
     * The values are factories rather than fragment instances, so every createFragment call builds
     * a new fragment. The map's keys are the page positions.
     */
    private val tabFragmentCreators: Map<Int, () -> Fragment> = mapOf(
        0 to {
            ReviewAndLearnFlashCardContainerFragment().apply {
                arguments = bundleOf(
                    "showId" to showId
                )
            }
        },
        1 to {
            WordsListFragment().apply {
                arguments = bundleOf(
                    "showId" to showId
                )
            }
        }
    )

    override fun createFragment(position: Int): Fragment {
        // Any position other than 0 or 1 throws. getItemCount reports 2, so a pager bound to this
        // adapter only asks for those two.
        return tabFragmentCreators[position]?.invoke()
            ?: throw IndexOutOfBoundsException()
    }

    override fun getItemCount(): Int = tabFragmentCreators.size
}
