package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cyreza.android.stg.R;

/**
 * The binding DataBinderMapperImpl builds for layout fragment_filter_results: finds the layout's views by id.
 */
public class O0 extends N0 {
    public O0(DataBindingComponent bindingComponent, View root) {
        // Back, header, results and back-to-top fill E, C, rvFilterResults and btnBackToTop; each
        // id must match its parameter type.
        super(bindingComponent, root,
                root.findViewById(R.id.btn_back),
                root.findViewById(R.id.filter_header),
                root.findViewById(R.id.rv_filter_results),
                root.findViewById(R.id.btn_back_to_top));
    }
}
