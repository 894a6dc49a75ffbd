/*
 * Holds the home screen layout's views as public final fields that the protected constructor sets
 * once, after handing the binding component and root view to BoundLayout; being abstract, the
 * class is instantiated only through a subclass.
 */
package com.microsoft.clarity.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.microsoft.clarity.mb.BoundLayout;
import com.microsoft.clarity.mb.k3;
import com.microsoft.clarity.mb.m3;

/**
 * Binding of layout activity_home, the home screen: navigation host, free-minutes bar, bottom
 * navigation and the no-connection notices.
 */
public abstract class ActivityHomeBinding extends BoundLayout {
    public final FrameLayout content;
    public final FragmentContainerView navHostContainer;
    public final LinearLayout freemiumContainer;
    public final TextView remainingMinutes;
    public final BottomNavigationView bottomNav;
    public final k3 layoutNoInternet;
    public final m3 layoutNoInternetLand;

    /**
     * Each argument is stored in the field of the same name; because the fields are final, the
     * views stay the same for the binding's whole lifetime.
     */
    protected ActivityHomeBinding(Object bindingComponent, View root, FrameLayout content, FragmentContainerView navHostContainer, LinearLayout freemiumContainer, TextView remainingMinutes, BottomNavigationView bottomNav, k3 layoutNoInternet, m3 layoutNoInternetLand) {
        // Java requires the superclass call first, so the fields are set only after BoundLayout's
        // constructor has run.
        super(bindingComponent, root);
        this.content = content;
        this.navHostContainer = navHostContainer;
        this.freemiumContainer = freemiumContainer;
        this.remainingMinutes = remainingMinutes;
        this.bottomNav = bottomNav;
        this.layoutNoInternet = layoutNoInternet;
        this.layoutNoInternetLand = layoutNoInternetLand;
    }
}
