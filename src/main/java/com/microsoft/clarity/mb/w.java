package com.microsoft.clarity.mb;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding of layout change_sub_fragment, update subscription: back (A), plan title (G), price (H),
 * next payment (C) and manage (I).
 */
public abstract class w extends BoundLayout {
    public final ImageView A;
    public final TextView G;
    public final TextView H;
    public final TextView C;
    public final TextView I;

    /**
     * x passes back, title, price, next payment and manage in this order; the fields are final, so
     * they stay fixed for the binding's life.
     */
    protected w(Object bindingComponent, View root, ImageView A, TextView G, TextView H, TextView C, TextView I) {
        super(bindingComponent, root);
        this.A = A;
        this.G = G;
        this.H = H;
        this.C = C;
        this.I = I;
    }
}
