package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding DataBinderMapperImpl builds for layout fragment_player_how_it_works, which names no views.
 */
public class g1 extends BoundLayout {
    /**
     * Only forwards both arguments; the layout has no ids to look up.
     */
    public g1(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
