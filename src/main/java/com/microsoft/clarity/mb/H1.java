package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cyreza.android.stg.R;

/**
 * The binding DataBinderMapperImpl builds for layout item_catalog_promoted_show_nested_list: finds the layout's views by id.
 */
public class H1 extends G1 {
    public H1(DataBindingComponent bindingComponent, View root) {
        // Title, pager, dots fill G1's A, C, D; each findViewById result is cast to its parameter
        // type.
        super(bindingComponent, root,
                root.findViewById(R.id.promoted_title),
                root.findViewById(R.id.promoted_pager),
                root.findViewById(R.id.promoted_dots));
    }
}
