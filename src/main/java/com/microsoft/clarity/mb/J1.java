package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding DataBinderMapperImpl builds for layout item_continue_watch_nested_list, which names no views.
 */
public class J1 extends BoundLayout {
    public J1(DataBindingComponent bindingComponent, View root) {
        // Nothing is looked up by id; only the root is kept.
        super(bindingComponent, root);
    }
}
