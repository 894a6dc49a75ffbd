package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding DataBinderMapperImpl builds for layout activity_web_view, which names no views.
 */
public class r extends BoundLayout {
    public r(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
