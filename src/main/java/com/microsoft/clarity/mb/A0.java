package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cyreza.android.stg.R;

/**
 * The binding DataBinderMapperImpl builds for layout fragment_dialog_say_it_welcome: finds the layout's views by id.
 */
public class A0 extends z0 {
    /**
     * The views are passed in the order of z0's parameters. An id missing from the layout gives
     * null.
     */
    public A0(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.btn_close),
                root.findViewById(R.id.btn_allow_mic),
                root.findViewById(R.id.btn_permission_settings));
    }
}
