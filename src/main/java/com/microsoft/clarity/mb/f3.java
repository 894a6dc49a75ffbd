package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding DataBinderMapperImpl builds for layout language_view_holder_layout, which names no views.
 */
public class f3 extends BoundLayout {
    /**
     * Forwards both arguments unchanged; this layout has no ids to look up.
     */
    public f3(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
