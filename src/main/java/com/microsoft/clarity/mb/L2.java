package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding DataBinderMapperImpl builds for layout item_settins_logout, which names no views.
 */
public class L2 extends BoundLayout {
    public L2(DataBindingComponent bindingComponent, View root) {
        // Nothing is looked up by id; only the root is kept.
        super(bindingComponent, root);
    }
}
