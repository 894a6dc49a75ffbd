/*
 * Holds the music catalogue layout's views as final fields. The constructor sets them once, after
 * BoundLayout has taken the binding component and root.
 */
package com.cyreza.android.stg.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.microsoft.clarity.mb.BoundLayout;

/**
 * Binding of layout fragment_music_catalog, the music catalogue: profile, the upgrade banner and
 * the list.
 */
public abstract class FragmentMusicCatalogBinding extends BoundLayout {
    public final ImageView ivProfile;
    /**
     * The upgrade banner is an included layout, so it is kept as its own binding rather than as a
     * single view.
     */
    public final ViewDataBinding layoutUpgradeBanner;
    public final RecyclerView rvMusicCatalog;

    protected FragmentMusicCatalogBinding(Object bindingComponent, View root, ImageView ivProfile, ViewDataBinding layoutUpgradeBanner, RecyclerView rvMusicCatalog) {
        super(bindingComponent, root);
        this.ivProfile = ivProfile;
        this.layoutUpgradeBanner = layoutUpgradeBanner;
        this.rvMusicCatalog = rvMusicCatalog;
    }
}
