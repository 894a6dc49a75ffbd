package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding DataBinderMapperImpl builds for layout item_music_song_outer, which names no views.
 */
public class l2 extends BoundLayout {
    public l2(DataBindingComponent bindingComponent, View root) {
        // Keeps only the root; there are no views to look up.
        super(bindingComponent, root);
    }
}
