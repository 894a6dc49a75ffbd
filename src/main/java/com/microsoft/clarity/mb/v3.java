package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cyreza.android.stg.R;

/**
 * The binding DataBinderMapperImpl builds for layout reith_bottom_sheet: finds the layout's views by id.
 */
public class v3 extends u3 {
    public v3(DataBindingComponent bindingComponent, View root) {
        // Each included sublayout gets its own binding, built on the view its include id names; x3
        // binds the star layout.
        super(bindingComponent, root,
                new x3(bindingComponent, root.findViewById(R.id.layout_rate_with_star)),
                new t3(bindingComponent, root.findViewById(R.id.layout_rate_with_buttons)));
    }
}
