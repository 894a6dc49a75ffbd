package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding DataBinderMapperImpl builds for layout fluency_preferences_fragment, which names no views.
 */
public class a0 extends BoundLayout {
    /**
     * Forwards both arguments unchanged; no view ids are looked up here.
     */
    public a0(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
