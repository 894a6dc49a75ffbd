package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cyreza.android.stg.R;

/**
 * The binding DataBinderMapperImpl builds for layout reith_with_star_layout: finds the layout's views by id.
 */
public class x3 extends w3 {
    public x3(DataBindingComponent bindingComponent, View root) {
        // The order matches w3's parameters A, C, B: dismiss, rating bar, submit, not the letter
        // order.
        super(bindingComponent, root,
                root.findViewById(R.id.btn_dismiss),
                root.findViewById(R.id.rating_bar),
                root.findViewById(R.id.btn_submit));
    }
}
