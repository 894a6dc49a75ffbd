package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cyreza.android.stg.R;

/**
 * The binding DataBinderMapperImpl builds for layout item_music_catalog_banner_outer: finds the layout's views by id.
 */
public class d2 extends c2 {
    public d2(DataBindingComponent bindingComponent, View root) {
        // banner_pager becomes B and banner_dots becomes C, in c2's parameter order.
        super(bindingComponent, root,
                root.findViewById(R.id.banner_pager),
                root.findViewById(R.id.banner_dots));
    }
}
