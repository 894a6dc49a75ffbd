package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding DataBinderMapperImpl builds for layout view_tag, which names no views.
 */
public class H3 extends BoundLayout {
    /**
     * Nothing is looked up by id; only the root is kept.
     */
    public H3(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
