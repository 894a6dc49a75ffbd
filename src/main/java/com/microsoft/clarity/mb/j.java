/*
 * Finds eleven views under root and hands them by position to the i constructor, which fills
 * fifteen fields because it stores four of them twice.
 */
package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cyreza.android.stg.R;

/**
 * The binding DataBinderMapperImpl builds for layout activity_payment_plans: finds the layout's views by id.
 */
public class j extends i {
    public j(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.discount_view),
                root.findViewById(R.id.scroll_view),
                root.findViewById(R.id.iv_close),
                root.findViewById(R.id.slide_image),
                root.findViewById(R.id.annual_plan),
                root.findViewById(R.id.monthly_plan),
                root.findViewById(R.id.subscribe),
                root.findViewById(R.id.continue_button),
                root.findViewById(R.id.check_progress),
                root.findViewById(R.id.already_user),
                root.findViewById(R.id.terms));
    }
}
