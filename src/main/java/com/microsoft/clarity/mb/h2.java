package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding DataBinderMapperImpl builds for layout item_music_playlist_outer, which names no views.
 */
public class h2 extends BoundLayout {
    /**
     * Forwards both arguments; no view ids are looked up here.
     */
    public h2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
