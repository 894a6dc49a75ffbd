package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding DataBinderMapperImpl builds for layout quiz_answer_card, which names no views.
 */
public class p3 extends BoundLayout {
    public p3(DataBindingComponent bindingComponent, View root) {
        // Keeps the root only; no child view is found or stored.
        super(bindingComponent, root);
    }
}
