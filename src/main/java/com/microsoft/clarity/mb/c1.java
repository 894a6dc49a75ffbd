/*
 * Builds the fragment_notification_permission binding by looking up five views under root and
 * passing them to FragmentNotificationPermissionBinding's constructor.
 */
package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cyreza.android.stg.R;
import com.microsoft.clarity.databinding.FragmentNotificationPermissionBinding;

/**
 * The binding DataBinderMapperImpl builds for layout fragment_notification_permission: finds the layout's views by id.
 */
public class c1 extends FragmentNotificationPermissionBinding {
    public c1(DataBindingComponent bindingComponent, View root) {
        // Lookups run once at construction in parameter order, from iv_gif first to
        // enable_notifications last; an id missing from root passes null.
        super(bindingComponent, root,
                root.findViewById(R.id.iv_gif),
                root.findViewById(R.id.heading),
                root.findViewById(R.id.explanation),
                root.findViewById(R.id.maybe_later),
                root.findViewById(R.id.enable_notifications));
    }
}
