package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding DataBinderMapperImpl builds for layout item_catalog_nested_category, which names no views.
 */
public class B1 extends BoundLayout {
    /**
     * With no named views, this binding holds only the root and binds nothing.
     */
    public B1(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
