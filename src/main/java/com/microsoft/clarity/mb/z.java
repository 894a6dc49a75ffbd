package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cyreza.android.stg.R;

/**
 * The binding DataBinderMapperImpl builds for layout chip_filter: finds the layout's views by id.
 */
public class z extends y {
    public z(DataBindingComponent bindingComponent, View root) {
        // Ids map in order to y's body (A), icon, text (D) and close; its two getters rely on this
        // order.
        super(bindingComponent, root,
                root.findViewById(R.id.chip_container),
                root.findViewById(R.id.iv_filter_icon),
                root.findViewById(R.id.chip_text),
                root.findViewById(R.id.iv_close));
    }
}
