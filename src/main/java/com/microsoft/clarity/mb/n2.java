package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding DataBinderMapperImpl builds for layout item_music_suggestion, which names no views.
 */
public class n2 extends BoundLayout {
    public n2(DataBindingComponent bindingComponent, View root) {
        // No view lookups happen; the binding wraps the root alone.
        super(bindingComponent, root);
    }
}
