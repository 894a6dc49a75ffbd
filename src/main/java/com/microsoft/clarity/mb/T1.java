package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding DataBinderMapperImpl builds for layout item_how_srs_works_with_icons, which names no views.
 */
public class T1 extends BoundLayout {
    public T1(DataBindingComponent bindingComponent, View root) {
        // Nothing is looked up by id; only the root is kept.
        super(bindingComponent, root);
    }
}
