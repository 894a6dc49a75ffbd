package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding DataBinderMapperImpl builds for layout item_word_details, which names no views.
 */
public class Z2 extends BoundLayout {
    public Z2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
