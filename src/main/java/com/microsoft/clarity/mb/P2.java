package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding DataBinderMapperImpl builds for layout item_show_as_category, which names no views.
 */
public class P2 extends BoundLayout {
    public P2(DataBindingComponent bindingComponent, View root) {
        // Only the root is kept; this layout binds no views by id.
        super(bindingComponent, root);
    }
}
