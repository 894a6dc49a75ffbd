package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding DataBinderMapperImpl builds for layout item_list_show_as_category, which names no views.
 */
public class V1 extends BoundLayout {
    public V1(DataBindingComponent bindingComponent, View root) {
        // Nothing is looked up by id; only the root is kept.
        super(bindingComponent, root);
    }
}
