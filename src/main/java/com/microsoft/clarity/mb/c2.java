package com.microsoft.clarity.mb;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.cyreza.android.stg.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of layout item_music_catalog_banner_outer, the music banners row: pages (B) and dots
 * (C).
 */
public abstract class c2 extends BoundLayout {
    public final ViewPager2 B;
    public final TabLayout C;

    /**
     * Only subclasses such as d2 construct this. B and C are final once set.
     */
    protected c2(Object bindingComponent, View root, ViewPager2 B, TabLayout C) {
        super(bindingComponent, root);
        this.B = B;
        this.C = C;
    }

    /** Inflates layout item_music_catalog_banner_outer into root (attached when attachToRoot) and returns its binding. */
    public static c2 P(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends its layout params. The returned object is
        // whatever binding the mapper builds for this layout.
        return DataBindingUtil.inflate(inflater, R.layout.item_music_catalog_banner_outer, root, attachToRoot);
    }
}
