package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding DataBinderMapperImpl builds for layout item_music_playlist_inner, which names no views.
 */
public class f2 extends BoundLayout {
    /**
     * Only forwards both arguments; no view ids are looked up here.
     */
    public f2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
