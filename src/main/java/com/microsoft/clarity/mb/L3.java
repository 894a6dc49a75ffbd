/*
 * Binds the yearly payment view: the constructor looks up its card, discount, billed-annually and
 * monthly price views by id and passes them to ViewYearlyPaymentBinding.
 */
package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cyreza.android.stg.R;
import com.microsoft.clarity.databinding.ViewYearlyPaymentBinding;

/**
 * The binding DataBinderMapperImpl builds for layout view_yearly_payment: finds the layout's views by id.
 */
public class L3 extends ViewYearlyPaymentBinding {
    public L3(DataBindingComponent bindingComponent, View root) {
        // Arguments go by position, so this order must follow the parent constructor's.
        super(bindingComponent, root,
                root.findViewById(R.id.yearly_card),
                root.findViewById(R.id.discount_text),
                root.findViewById(R.id.billed_annually_text),
                root.findViewById(R.id.monthly_price_text));
    }
}
