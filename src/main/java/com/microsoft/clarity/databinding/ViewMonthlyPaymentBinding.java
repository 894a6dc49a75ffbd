package com.microsoft.clarity.databinding;

import android.view.View;
import android.widget.TextView;

import com.microsoft.clarity.mb.BoundLayout;

/**
 * Binding of layout view_monthly_payment, the monthly plan card: its price.
 */
public abstract class ViewMonthlyPaymentBinding extends BoundLayout {
    /**
     * This shares its name with ViewYearlyPaymentBinding's field but is a separate view in a
     * separate layout.
     */
    public final TextView monthlyPriceText;

    protected ViewMonthlyPaymentBinding(Object bindingComponent, View root, TextView monthlyPriceText) {
        super(bindingComponent, root);
        this.monthlyPriceText = monthlyPriceText;
    }
}
