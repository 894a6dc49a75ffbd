/*
 * Finds seven views of the search screen under root by id and passes them in one call to the
 * FragmentSearchBinding constructor.
 */
package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cyreza.android.stg.R;
import com.microsoft.clarity.databinding.FragmentSearchBinding;

/**
 * The binding DataBinderMapperImpl builds for layout fragment_search: finds the layout's views by id.
 */
public class n1 extends FragmentSearchBinding {
    public n1(DataBindingComponent bindingComponent, View root) {
        // Order is positional, from btn_back through btn_back_to_top, and an id missing from the
        // layout passes null.
        super(bindingComponent, root,
                root.findViewById(R.id.btn_back),
                root.findViewById(R.id.sv_search),
                root.findViewById(R.id.scroll_view),
                root.findViewById(R.id.ll_filters),
                root.findViewById(R.id.tv_showing_results_for),
                root.findViewById(R.id.rv_search_results),
                root.findViewById(R.id.btn_back_to_top));
    }
}
