package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cyreza.android.stg.R;

/**
 * The binding DataBinderMapperImpl builds for layout item_search_result: finds the layout's views by id.
 */
public class H2 extends G2 {
    public H2(DataBindingComponent bindingComponent, View root) {
        // Order matches G2's thumbnail, title, public title; both titles are TextViews, so a swap
        // still compiles.
        super(bindingComponent, root,
                root.findViewById(R.id.iv_thumbnail),
                root.findViewById(R.id.tv_title),
                root.findViewById(R.id.tv_public_title));
    }
}
