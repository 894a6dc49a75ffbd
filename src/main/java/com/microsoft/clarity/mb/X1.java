package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding DataBinderMapperImpl builds for layout item_music_artist_inner, which names no views.
 */
public class X1 extends BoundLayout {
    /**
     * Only forwards both arguments; there are no view ids to look up.
     */
    public X1(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
