package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding DataBinderMapperImpl builds for layout fragment_dialog_quizzes, which names no views.
 */
public class s0 extends BoundLayout {
    public s0(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
