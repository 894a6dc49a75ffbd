package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding DataBinderMapperImpl builds for layout view_bottom_tag, which names no views.
 */
public class D3 extends BoundLayout {
    /**
     * With no named views, this binding holds only the root and binds nothing.
     */
    public D3(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
