package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding DataBinderMapperImpl builds for layout dialog_review_and_learn_info, which names no views.
 */
public class P extends BoundLayout {
    public P(DataBindingComponent bindingComponent, View root) {
        // Only the root is kept; this layout binds no views by id.
        super(bindingComponent, root);
    }
}
