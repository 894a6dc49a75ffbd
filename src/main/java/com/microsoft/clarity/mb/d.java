/*
 * Builds the activity_home binding: five views come from id lookups under root, and two more are
 * new l3 and n3 bindings rooted at the views with ids layout_no_internet and
 * layout_no_internet_land.
 */
package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cyreza.android.stg.R;
import com.microsoft.clarity.databinding.ActivityHomeBinding;

/**
 * The binding DataBinderMapperImpl builds for layout activity_home: finds the layout's views by id.
 */
public class d extends ActivityHomeBinding {
    public d(DataBindingComponent bindingComponent, View root) {
        // Both nested bindings share this bindingComponent, and the argument order must match
        // ActivityHomeBinding's constructor.
        super(bindingComponent, root,
                root.findViewById(R.id.content),
                root.findViewById(R.id.nav_host_container),
                root.findViewById(R.id.freemium_container),
                root.findViewById(R.id.remaining_minutes),
                root.findViewById(R.id.bottom_nav),
                new l3(bindingComponent, root.findViewById(R.id.layout_no_internet)),
                new n3(bindingComponent, root.findViewById(R.id.layout_no_internet_land)));
    }
}
