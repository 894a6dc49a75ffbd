package com.microsoft.clarity.mb;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Binding of layout activity_preferences (ActivityPreferencesBinding): the back arrow, the
 * progress over the steps and the pager of the four preference pages.
 */
public abstract class k extends BoundLayout {
    public final View container;
    public final ImageView ivBack;
    public final ProgressBar progressBar;
    public final ViewPager2 preferencesPager;

    /**
     * container is typed only as View, while ivBack, progressBar and preferencesPager need their
     * exact types. All four are final once set.
     */
    protected k(Object bindingComponent, View root, View container, ImageView ivBack, ProgressBar progressBar, ViewPager2 preferencesPager) {
        super(bindingComponent, root);
        this.container = container;
        this.ivBack = ivBack;
        this.progressBar = progressBar;
        this.preferencesPager = preferencesPager;
    }
}
