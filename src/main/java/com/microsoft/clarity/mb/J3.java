package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding DataBinderMapperImpl builds for layout view_word_click_count, which names no views.
 */
public class J3 extends BoundLayout {
    public J3(DataBindingComponent bindingComponent, View root) {
        // Nothing is looked up by id; only the root is kept.
        super(bindingComponent, root);
    }
}
