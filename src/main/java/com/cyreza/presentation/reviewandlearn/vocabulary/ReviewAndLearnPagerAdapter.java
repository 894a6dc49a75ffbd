/*
 * Supplies the three tab pages of the review-and-learn vocabulary pager. The constructor builds,
 * once, a map from positions 0, 1 and 2 to lambdas. Those lambdas create a
 * ReviewAndLearnWordListFragment for LEARNING, DUETOREVIEW and MASTERED respectively. getItemCount
 * reports the map's size. createFragment looks up and runs the factory for the requested position,
 * so every call returns a new fragment.
 */
package com.cyreza.presentation.reviewandlearn.vocabulary;

import androidx.fragment.app.Fragment;

import com.cyreza.domain.models.UserWordType;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class ReviewAndLearnPagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {

    // Page position -> factory creating the word list fragment for that tab.
    private final Map fragmentFactories;

    public ReviewAndLearnPagerAdapter(Fragment fragment) {
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // The map is built once and never changed, so the page count stays at three for the
        // adapter's whole lifetime.
        this.fragmentFactories = buildFragmentFactories();
    }

    private final Map buildFragmentFactories() {
        // Keys are boxed Integers, which is why createFragment looks them up with
        // Integer.valueOf(position).
        return MapsKt.mapOf(
                TuplesKt.to(0, (Function0) () -> createLearningFragment(this)),
                TuplesKt.to(1, (Function0) () -> {
                    Fragment createDueToReviewFragment;
                    createDueToReviewFragment = createDueToReviewFragment(this);
                    return createDueToReviewFragment;
                }),
                TuplesKt.to(2, (Function0) () -> {
                    Fragment createMasteredFragment;
                    createMasteredFragment = createMasteredFragment(this);
                    return createMasteredFragment;
                }));
    }

    private static final ReviewAndLearnWordListFragment createLearningFragment(ReviewAndLearnPagerAdapter adapter) {
        return adapter.createWordListFragment(UserWordType.LEARNING);
    }

    private static final ReviewAndLearnWordListFragment createDueToReviewFragment(ReviewAndLearnPagerAdapter adapter) {
        return adapter.createWordListFragment(UserWordType.DUETOREVIEW);
    }

    private static final ReviewAndLearnWordListFragment createMasteredFragment(ReviewAndLearnPagerAdapter adapter) {
        return adapter.createWordListFragment(UserWordType.MASTERED);
    }

    private final ReviewAndLearnWordListFragment createWordListFragment(UserWordType wordType) {
        // Each call makes a fresh list fragment through the companion's newInstance, passing the
        // word type for that tab.
        return ReviewAndLearnWordListFragment.Companion.newInstance(wordType);
    }

    // Creates the page fragment for the given position.
    @Override
    public Fragment createFragment(int position) {
        // A position outside 0 to 2 finds no factory. Example: position 3 returns null here and
        // ends in the IndexOutOfBoundsException below.
        Function0 factory = (Function0) this.fragmentFactories.get(Integer.valueOf(position));
        if (factory != null) {
            Fragment fragment = (Fragment) factory.invoke();
            if (fragment != null) {
                return fragment;
            }
        }
        throw new IndexOutOfBoundsException();
    }

    // Number of pages.
    @Override
    public int getItemCount() {
        // Equals the number of map entries, which is three, so the pager never asks for a position
        // the map lacks.
        return this.fragmentFactories.size();
    }
}
