package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding DataBinderMapperImpl builds for layout item_catalog_nested_continue_watch, which names no views.
 */
public class D1 extends BoundLayout {
    /**
     * With no named views, this binding holds only the root and binds nothing.
     */
    public D1(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
