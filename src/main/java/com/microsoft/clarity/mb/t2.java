package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding DataBinderMapperImpl builds for layout item_portrait_thumbnail_nested, which names no views.
 */
public class t2 extends BoundLayout {
    public t2(DataBindingComponent bindingComponent, View root) {
        // The binding keeps the root alone; nothing is found by id.
        super(bindingComponent, root);
    }
}
