package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding DataBinderMapperImpl builds for layout item_music_artist_outer, which names no views.
 */
public class Z1 extends BoundLayout {
    /**
     * Only forwards both arguments; the layout gives no ids to look up.
     */
    public Z1(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
