package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding DataBinderMapperImpl builds for layout search_bar_view, which names no views.
 */
public class z3 extends BoundLayout {
    public z3(DataBindingComponent bindingComponent, View root) {
        // Only the root is kept; there are no view fields to bind.
        super(bindingComponent, root);
    }
}
