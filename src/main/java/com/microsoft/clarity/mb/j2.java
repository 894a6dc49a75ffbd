package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding DataBinderMapperImpl builds for layout item_music_song_inner, which names no views.
 */
public class j2 extends BoundLayout {
    /**
     * Only forwards both arguments; this layout has no ids to look up.
     */
    public j2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
