package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding DataBinderMapperImpl builds for layout item_onboarding_video, which names no views.
 */
public class p2 extends BoundLayout {
    public p2(DataBindingComponent bindingComponent, View root) {
        // Nothing is looked up by id; only the root is held.
        super(bindingComponent, root);
    }
}
