package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding DataBinderMapperImpl builds for layout activity_netflix_login, which names no views.
 */
public class f extends BoundLayout {
    /**
     * Forwards both arguments; the layout gives no view ids to look up.
     */
    public f(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
