package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding DataBinderMapperImpl builds for layout item_popular_song, which names no views.
 */
public class r2 extends BoundLayout {
    public r2(DataBindingComponent bindingComponent, View root) {
        // Only the root and binding component reach the superclass here.
        super(bindingComponent, root);
    }
}
