package com.cyreza.android.stg.databinding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import com.microsoft.clarity.mb.BoundLayout;
import com.microsoft.clarity.mb.k3;

/**
 * Binding of layout activity_auth, the auth screens' navigation host and the no-connection notice.
 */
public abstract class ActivityAuthBinding extends BoundLayout {
    public final FragmentContainerView navHost;
    public final k3 noInternetLayout;

    /**
     * Protected, so only subclasses construct it. Both view fields are final and are set only
     * here.
     */
    protected ActivityAuthBinding(Object bindingComponent, View root, FragmentContainerView navHost, k3 noInternetLayout) {
        super(bindingComponent, root);
        this.navHost = navHost;
        this.noInternetLayout = noInternetLayout;
    }
}
