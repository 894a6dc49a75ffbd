/*
 * Custom layout that inflates the monthly-payment binding into itself and shows the monthly
 * subscription's price. bindPrices finds the entry whose product id equals the monthly code.
 * setupMonthlyPrice then writes that entry's formatted price into the per-month label. If no entry
 * matches, the label is left as it was.
 */
package com.cyreza.presentation.payments.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.cyreza.android.stg.R;
import com.cyreza.domain.models.SubscriptionType;
import com.microsoft.clarity.billing.ProductPrice;
import com.microsoft.clarity.databinding.ViewMonthlyPaymentBinding;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MonthlyPaymentView extends ConstraintLayout{
    private ViewMonthlyPaymentBinding binding;

    public MonthlyPaymentView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        // Both constructors inflate and attach to this view, so the binding exists however the
        // view is created.
        this.binding = (ViewMonthlyPaymentBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_monthly_payment, this,
                true);
    }

    public MonthlyPaymentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        this.binding = (ViewMonthlyPaymentBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_monthly_payment, this,
                true);
    }

    private final void setupMonthlyPrice(ProductPrice price) {
        if (price == null) return;

        // Uses the entry's formatted price string as is, so the currency symbol and decimals come
        // from the price data rather than being computed here.
        String monthPriceText = getContext().getString(R.string.price_per_month, price.getFormattedPrice());
        binding.monthlyPriceText.setText(monthPriceText);
    }

    // Returns the first price whose product id matches the given subscription code, or null.
    private static ProductPrice findBySubscriptionCode(List<ProductPrice> prices, String code) {
        for (ProductPrice element : prices) {
            if (Intrinsics.areEqual(element.getProductId(), code)) {
                return element;
            }
        }
        return null;
    }

    /**
     * Only the first entry with the monthly code is used. An empty list, or one without that code,
     * changes nothing.
     */
    public final void bindPrices(List<ProductPrice> prices) {
        Intrinsics.checkNotNullParameter(prices, "prices");
        final ProductPrice priceData = findBySubscriptionCode(prices, SubscriptionType.MONTHLY.getCode());
        setupMonthlyPrice(priceData);
    }

    public final ViewMonthlyPaymentBinding getBinding() {
        return this.binding;
    }

    public final void setBinding(ViewMonthlyPaymentBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding= binding;
    }
}
