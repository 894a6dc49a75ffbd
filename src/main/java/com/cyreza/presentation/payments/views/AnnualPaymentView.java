/*
 * Custom layout that inflates the yearly-payment binding into itself and fills it from a list of
 * product prices. bindPrices picks the annual and monthly entries by their subscription codes. It
 * passes both amounts to setupPriceDiscount for the discount label, and the annual entry to
 * setupAnnualPrice for the billed-annually and per-month labels. When the annual entry is missing,
 * setupAnnualPrice returns early and leaves those labels as they were.
 */
package com.cyreza.presentation.payments.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.cyreza.android.stg.R;
import com.cyreza.domain.models.SubscriptionType;
import com.cyreza.presentation.payments.PaymentPlansViewModel;
import com.cyreza.utils.KotlinExtKt;
import com.microsoft.clarity.billing.ProductPrice;
import com.microsoft.clarity.databinding.ViewYearlyPaymentBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.List;

public final class AnnualPaymentView extends ConstraintLayout {
    private ViewYearlyPaymentBinding binding;

    public AnnualPaymentView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        // Passing true attaches the inflated layout as a child of this view. Both constructors do
        // this, so the binding is ready whether the view is built in code or from XML.
        this.binding = (ViewYearlyPaymentBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_yearly_payment, this,
                true);
    }

    public AnnualPaymentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        this.binding = (ViewYearlyPaymentBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_yearly_payment, this,
                true);
    }

    private final void setupPriceDiscount(Long annualPrice, Long monthlyPrice, PaymentPlansViewModel viewModel) {
        // Both amounts are passed as nullable Longs, since bindPrices yields null for a code it
        // did not find.
        KotlinExtKt.ifBothNotNull(annualPrice, monthlyPrice, (annual, monthly) -> {
            // The annual amount is spread over twelve months with long division, which drops the
            // remainder. For example, 47,990,000 / 12 gives 3,999,166 micros, and this is compared
            // with the monthly micros.
            int discountPercentage = viewModel.calculateDiscountPercent((Long) annual / 12, (Long) monthly);

            TextView yearlyPriceDiscountText = binding.discountText;
            yearlyPriceDiscountText.setText(getContext().getString(R.string.discount_percent, discountPercentage));
            return Unit.INSTANCE;
        });
    }

    private final void setupAnnualPrice(ProductPrice prices) {
        if (prices == null) return;

        // Converts micros to major units as a float. For example, 47,880,000 becomes 47.88.
        float originalPrice = (float) prices.getPriceAmountMicros() / 1000000;
        String billedAnnualText = getContext().getString(R.string.text_billed_annually, prices.getFormattedPrice());
        binding.billedAnnuallyText.setText(billedAnnualText);
        // The monthly equivalent is the annual price divided by twelve, shown to two decimals
        // after the currency code: 47.88 / 12 = 3.99, giving "USD 3.99". String.format uses the
        // default locale, so the decimal separator follows it.
        String monthPriceText = getContext().getString(R.string.price_per_month, prices.getPriceCurrencyCode() + " " + String.format("%.2f", originalPrice / 12));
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
     * The list needs no particular order. For each code the first matching product id wins, and
     * extra or duplicate entries are ignored.
     */
    public final void bindPrices(List<ProductPrice> prices, PaymentPlansViewModel viewModel) {
        Intrinsics.checkNotNullParameter(prices, "prices");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        final ProductPrice priceWithAnnualType = findBySubscriptionCode(prices, SubscriptionType.ANNUAL.getCode());
        final Long annualPrice = priceWithAnnualType != null ? priceWithAnnualType.getPriceAmountMicros(): null;

        final ProductPrice priceWithMonthlyType = findBySubscriptionCode(prices, SubscriptionType.MONTHLY.getCode());
        final Long monthlyPrice = priceWithMonthlyType != null ? priceWithMonthlyType.getPriceAmountMicros() : null;

        setupPriceDiscount(annualPrice, monthlyPrice, viewModel);

        final ProductPrice priceData = findBySubscriptionCode(prices, SubscriptionType.ANNUAL.getCode());
        setupAnnualPrice(priceData);
    }

    public final ViewYearlyPaymentBinding getBinding() {
        return this.binding;
    }

    public final void setBinding(ViewYearlyPaymentBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }
}
