package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding DataBinderMapperImpl builds for layout fragment_music_artist, which names no views.
 */
public class W0 extends BoundLayout {
    public W0(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
