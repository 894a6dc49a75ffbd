package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding DataBinderMapperImpl builds for layout item_quiz_result, which names no views.
 */
public class B2 extends BoundLayout {
    /**
     * With no named views, this binding holds only the root and binds nothing.
     */
    public B2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
