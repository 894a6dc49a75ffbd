package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding DataBinderMapperImpl builds for layout item_quiz_card, which names no views.
 */
public class z2 extends BoundLayout {
    public z2(DataBindingComponent bindingComponent, View root) {
        // Only the root is kept; no view of this layout gets a field.
        super(bindingComponent, root);
    }
}
