package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cyreza.android.stg.R;
import com.microsoft.clarity.databinding.ViewMonthlyPaymentBinding;

/**
 * The binding DataBinderMapperImpl builds for layout view_monthly_payment: finds the layout's views by id.
 */
public class F3 extends ViewMonthlyPaymentBinding {
    /**
     * The single price text view; it is null if the layout lacks monthly_price_text.
     */
    public F3(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.monthly_price_text));
    }
}
