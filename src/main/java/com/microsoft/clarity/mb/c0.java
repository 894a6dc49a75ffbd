/*
 * Builds the fragment_account_settings binding by looking up six views under root and passing them
 * to FragmentAccountSettingsBinding's constructor.
 */
package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cyreza.android.stg.R;
import com.microsoft.clarity.databinding.FragmentAccountSettingsBinding;

/**
 * The binding DataBinderMapperImpl builds for layout fragment_account_settings: finds the layout's views by id.
 */
public class c0 extends FragmentAccountSettingsBinding {
    public c0(DataBindingComponent bindingComponent, View root) {
        // Position decides which superclass field each view fills, from btn_back first to
        // rv_settings last; an absent id passes null.
        super(bindingComponent, root,
                root.findViewById(R.id.btn_back),
                root.findViewById(R.id.tv_title),
                root.findViewById(R.id.layout_plan),
                root.findViewById(R.id.tv_plan_title),
                root.findViewById(R.id.tv_expires_on),
                root.findViewById(R.id.rv_settings));
    }
}
