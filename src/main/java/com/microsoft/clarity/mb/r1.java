package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding DataBinderMapperImpl builds for layout fragment_show_details, which names no views.
 */
public class r1 extends BoundLayout {
    public r1(DataBindingComponent bindingComponent, View root) {
        // Holds just the root; the layout offers no views by id.
        super(bindingComponent, root);
    }
}
