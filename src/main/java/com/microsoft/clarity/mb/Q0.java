package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding DataBinderMapperImpl builds for layout fragment_flashcards, which names no views.
 */
public class Q0 extends BoundLayout {
    public Q0(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
