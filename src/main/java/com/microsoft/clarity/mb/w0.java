package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding DataBinderMapperImpl builds for layout fragment_dialog_say_it, which names no views.
 */
public class w0 extends BoundLayout {
    public w0(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
