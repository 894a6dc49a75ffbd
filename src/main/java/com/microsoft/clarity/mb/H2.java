package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding DataBinderMapperImpl builds for layout item_search_result, which names no views.
 */
public class H2 extends BoundLayout {
    public H2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
