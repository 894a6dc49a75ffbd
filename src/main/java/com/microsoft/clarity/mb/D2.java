package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding DataBinderMapperImpl builds for layout item_review_and_learn_challenge, which names no views.
 */
public class D2 extends BoundLayout {
    /**
     * With no named views, this binding holds only the root and binds nothing.
     */
    public D2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
