package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding DataBinderMapperImpl builds for layout item_vocabulary_header, which names no views.
 */
public class X2 extends BoundLayout {
    /**
     * Forwards both arguments unchanged; this layout has no ids to look up.
     */
    public X2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
