package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding DataBinderMapperImpl builds for layout fragment_dialog_expression_details, which names no views.
 */
public class m0 extends BoundLayout {
    public m0(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
