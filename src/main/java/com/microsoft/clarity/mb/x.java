package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cyreza.android.stg.R;

/**
 * The binding DataBinderMapperImpl builds for layout change_sub_fragment: finds the layout's views by id.
 */
public class x extends w {
    public x(DataBindingComponent bindingComponent, View root) {
        // Ids map in order to back, plan title, price, next payment and manage; reordering the
        // TextViews would still compile and swap them.
        super(bindingComponent, root,
                root.findViewById(R.id.btn_back),
                root.findViewById(R.id.plan_title),
                root.findViewById(R.id.plan_price),
                root.findViewById(R.id.next_payment),
                root.findViewById(R.id.btn_manage));
    }
}
