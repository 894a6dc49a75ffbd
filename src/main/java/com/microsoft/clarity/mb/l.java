package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding DataBinderMapperImpl builds for layout activity_preferences, which names no views.
 */
public class l extends BoundLayout {
    public l(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
