package com.cyreza.presentation.reviewandlearn.vocabulary;

import androidx.fragment.app.Fragment;

import com.cyreza.domain.models.UserWordType;
import com.microsoft.clarity.cf.i;
import com.microsoft.clarity.qf.p;

import java.util.Map;

import kotlin.collections.z;

public final class ReviewAndLearnPagerAdapter extends com.microsoft.clarity.H4.a {

    // Page position -> factory creating the word list fragment for that tab.
    private final Map fragmentFactories;

    public ReviewAndLearnPagerAdapter(Fragment fragment) {
        super(fragment);
        p.i(fragment, "fragment");
        this.fragmentFactories = buildFragmentFactories();
    }

    private final Map buildFragmentFactories() {
        // The keys must run from 0 without gaps: g() returns the map size as the page count and K
        // looks pages up by position.
        return z.k(
                i.a(0, (com.microsoft.clarity.pf.a) () -> createLearningFragment(this)),
                i.a(1, (com.microsoft.clarity.pf.a) () -> {
                    Fragment createDueToReviewFragment;
                    createDueToReviewFragment = createDueToReviewFragment(this);
                    return createDueToReviewFragment;
                }),
                i.a(2, (com.microsoft.clarity.pf.a) () -> {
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
        return ReviewAndLearnWordListFragment.Companion.newInstance(wordType);
    }

    // Creates the page fragment for the given position.
    @Override
    public Fragment K(int position) {
        // Each call runs the factory again, so every request returns a new fragment instance.
        com.microsoft.clarity.pf.a factory = (com.microsoft.clarity.pf.a) this.fragmentFactories.get(Integer.valueOf(position));
        if (factory != null) {
            Fragment fragment = (Fragment) factory.invoke();
            if (fragment != null) {
                return fragment;
            }
        }
        // Thrown for a position with no factory, which is any position outside 0 to 2.
        throw new IndexOutOfBoundsException();
    }

    // Number of pages.
    @Override
    public int g() {
        return this.fragmentFactories.size();
    }
}
