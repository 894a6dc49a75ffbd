package com.microsoft.clarity.mb;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

/**
 * Binding of layout activity_payment_plans, the payment plans: slides (C), annual (B) and monthly
 * (I) plans, subscribe (K), continue (G), progress (D), sign-in link (A), terms (L); the readable
 * names are the same views. B and I are the plan cards.
 */
public abstract class i extends BoundLayout {
    public final ComposeView discountView;
    public final ScrollView scrollView;
    public final ImageView ivClose;
    public final ImageView C;
    public final com.cyreza.presentation.payments.views.AnnualPaymentView B;
    public final com.cyreza.presentation.payments.views.MonthlyPaymentView I;
    public final TextView K;
    public final TextView subscribe;
    public final TextView G;
    public final ProgressBar D;
    public final ProgressBar checkProgress;
    public final TextView A;
    public final TextView alreadyUser;
    public final TextView L;
    public final TextView terms;

    protected i(Object bindingComponent, View root, ComposeView discountView, ScrollView scrollView, ImageView ivClose, ImageView C, com.cyreza.presentation.payments.views.AnnualPaymentView B, com.cyreza.presentation.payments.views.MonthlyPaymentView I, TextView K, TextView G, ProgressBar D, TextView A, TextView L) {
        super(bindingComponent, root);
        this.discountView = discountView;
        this.scrollView = scrollView;
        this.ivClose = ivClose;
        this.C = C;
        this.B = B;
        this.I = I;
        this.K = K;
        this.subscribe = K;
        this.G = G;
        this.D = D;
        this.checkProgress = D;
        this.A = A;
        this.alreadyUser = A;
        this.L = L;
        this.terms = L;
    }
}
