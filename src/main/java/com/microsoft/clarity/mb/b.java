package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cyreza.android.stg.R;
import com.cyreza.android.stg.databinding.ActivityAuthBinding;

/**
 * The binding DataBinderMapperImpl builds for layout activity_auth: finds the layout's views by id.
 */
public class b extends ActivityAuthBinding {
    public b(DataBindingComponent bindingComponent, View root) {
        // navHost comes first. The no-internet include is wrapped in an l3 built with the same
        // bindingComponent.
        super(bindingComponent, root,
                root.findViewById(R.id.navHost),
                new l3(bindingComponent, root.findViewById(R.id.no_internet_layout)));
    }
}
