package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding DataBinderMapperImpl builds for layout activity_single_fragment, which names no views.
 */
public class n extends BoundLayout {
    /**
     * Only the root is kept; this layout gives no ids to find.
     */
    public n(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
