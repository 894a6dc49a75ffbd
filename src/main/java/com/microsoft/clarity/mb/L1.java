package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding DataBinderMapperImpl builds for layout item_flashcard, which names no views.
 */
public class L1 extends BoundLayout {
    public L1(DataBindingComponent bindingComponent, View root) {
        // Only the root is kept; this layout binds no views by id.
        super(bindingComponent, root);
    }
}
