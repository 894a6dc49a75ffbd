package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding DataBinderMapperImpl builds for layout item_search_bar, which names no views.
 */
public class F2 extends BoundLayout {
    /**
     * With no named views, this binding holds only the root and binds nothing.
     */
    public F2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
