package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding DataBinderMapperImpl builds for layout fragment_player_how_it_works (its layout-land variant), which names no views.
 */
public class h1 extends BoundLayout {
    /**
     * The landscape counterpart of g1; it passes both arguments up and looks up nothing.
     */
    public h1(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
