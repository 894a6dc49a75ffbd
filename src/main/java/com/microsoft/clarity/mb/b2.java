package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding DataBinderMapperImpl builds for layout item_music_banners_inner, which names no views.
 */
public class b2 extends BoundLayout {
    /**
     * Only forwards both arguments; this layout has no ids to look up.
     */
    public b2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
