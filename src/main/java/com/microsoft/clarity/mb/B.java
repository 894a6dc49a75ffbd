package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding DataBinderMapperImpl builds for layout daily_challenge_banner, which names no views.
 */
public class B extends BoundLayout {
    /**
     * With no named views, the binding holds only the root, and setVariable accepts nothing.
     */
    public B(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
