package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding DataBinderMapperImpl builds for layout item_catalog_explore_content, which names no views.
 */
public class z1 extends BoundLayout {
    public z1(DataBindingComponent bindingComponent, View root) {
        // Only the root is kept; this layout exposes no view fields.
        super(bindingComponent, root);
    }
}
