/*
 * Holds the yearly plan card's views, filled once by the protected constructor as final fields.
 */
package com.microsoft.clarity.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.microsoft.clarity.mb.BoundLayout;

/**
 * Binding of layout view_yearly_payment, the yearly plan card (A): discount, yearly total and
 * price per month.
 */
public abstract class ViewYearlyPaymentBinding extends BoundLayout {
    public final LinearLayout A;
    /**
     * The three texts are separate TextViews, so discount, yearly total and per-month price are
     * each set on their own.
     */
    public final TextView discountText;
    public final TextView billedAnnuallyText;
    /**
     * This view is separate from ViewMonthlyPaymentBinding's field of the same name; each binding
     * holds its own layout's view.
     */
    public final TextView monthlyPriceText;

    protected ViewYearlyPaymentBinding(Object bindingComponent, View root, LinearLayout A, TextView discountText, TextView billedAnnuallyText, TextView monthlyPriceText) {
        super(bindingComponent, root);
        this.A = A;
        this.discountText = discountText;
        this.billedAnnuallyText = billedAnnuallyText;
        this.monthlyPriceText = monthlyPriceText;
    }
}
