/*
 * Holds the review and learn screen's views, filled once by the protected constructor. Tabs, a
 * ViewPager2 and two RecyclerViews are held side by side. This class links none of them, so tying
 * tabs to pages and giving each list an adapter is done by the code using the binding.
 */
package com.microsoft.clarity.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.microsoft.clarity.mb.BoundLayout;

/**
 * Binding of layout fragment_review_and_learn, review and learn: title, profile, info, tabs,
 * pages, the two lists, the selection bar and back-to-top.
 */
public abstract class FragmentReviewAndLearnBinding extends BoundLayout {
    public final TextView tvTitle;
    public final ImageView btnProfile;
    public final ImageView btnInfo;
    /**
     * TabLayout and ViewPager2 do not keep in step on their own; they need wiring such as a
     * TabLayoutMediator.
     */
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final RecyclerView rvVocabWords;
    public final RecyclerView rvChallenges;
    /**
     * Being a ComposeView, the selection bar shows nothing until setContent is called on it.
     */
    public final ComposeView multiselectView;
    public final ImageButton btnBackToTop;

    protected FragmentReviewAndLearnBinding(Object bindingComponent, View root, TextView tvTitle, ImageView btnProfile, ImageView btnInfo, TabLayout tabLayout, ViewPager2 viewPager, RecyclerView rvVocabWords, RecyclerView rvChallenges, ComposeView multiselectView, ImageButton btnBackToTop) {
        super(bindingComponent, root);
        this.tvTitle = tvTitle;
        this.btnProfile = btnProfile;
        this.btnInfo = btnInfo;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.rvVocabWords = rvVocabWords;
        this.rvChallenges = rvChallenges;
        this.multiselectView = multiselectView;
        this.btnBackToTop = btnBackToTop;
    }
}
