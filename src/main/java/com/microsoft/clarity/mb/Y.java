package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding DataBinderMapperImpl builds for layout fluency_level_view_holder_layout, which names no views.
 */
public class Y extends BoundLayout {
    /**
     * Only forwards both arguments; no view ids are looked up here.
     */
    public Y(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
