package com.microsoft.clarity.mb;

import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

/**
 * Binding of layout rate_with_buttons_layot, rating, second step: title (A), no thanks (B), rate
 * (C), body (D) and the stars (E).
 */
public abstract class s3 extends BoundLayout {
    public final TextView A;
    public final TextView D;
    public final RatingBar E;
    public final Button B;
    public final Button C;

    /**
     * Order is A, D, E, B, C; B and C are both buttons, so the no-thanks and rate buttons could be
     * swapped unnoticed.
     */
    protected s3(Object bindingComponent, View root, TextView A, TextView D, RatingBar E, Button B, Button C) {
        super(bindingComponent, root);
        this.A = A;
        this.D = D;
        this.E = E;
        this.B = B;
        this.C = C;
    }
}
