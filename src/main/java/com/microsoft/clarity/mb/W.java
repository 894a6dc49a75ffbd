package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding DataBinderMapperImpl builds for layout filter_category, which names no views.
 */
public class W extends BoundLayout {
    public W(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
