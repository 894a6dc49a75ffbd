package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding DataBinderMapperImpl builds for layout item_promoted_shows_nested, which names no views.
 */
public class x2 extends BoundLayout {
    public x2(DataBindingComponent bindingComponent, View root) {
        // Only the root is kept; this binding has no view fields to fill.
        super(bindingComponent, root);
    }
}
