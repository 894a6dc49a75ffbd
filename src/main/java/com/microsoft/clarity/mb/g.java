package com.microsoft.clarity.mb;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding of layout activity_onboarding, onboarding: the pages (C) in their scroll view (D), the
 * next button (E) and the page dots (F).
 */
public abstract class g extends BoundLayout {
    public final ScrollView D;
    public final ViewPager2 C;
    public final TabLayout F;
    public final TextView E;

    /**
     * The order is D, C, F, E, not alphabetical. h passes the scroll view, pages, dots and next
     * button in that sequence.
     */
    protected g(Object bindingComponent, View root, ScrollView D, ViewPager2 C, TabLayout F, TextView E) {
        super(bindingComponent, root);
        this.D = D;
        this.C = C;
        this.F = F;
        this.E = E;
    }
}
