package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding DataBinderMapperImpl builds for layout item_settins_netflix_logout, which names no views.
 */
public class N2 extends BoundLayout {
    public N2(DataBindingComponent bindingComponent, View root) {
        // Only the root is kept; this layout binds no views by id.
        super(bindingComponent, root);
    }
}
