package com.microsoft.clarity.mb;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding of layout dialog_daily_challenge_intro, the daily challenge intro: open (A), close (B)
 * and its text (E).
 */
public abstract class E extends BoundLayout {
    public final ImageView B;
    public final TextView E;
    public final TextView A;

    /**
     * The parameters run B, E, A; F passes close, intro text and the open button in that order.
     */
    protected E(Object bindingComponent, View root, ImageView B, TextView E, TextView A) {
        super(bindingComponent, root);
        this.B = B;
        this.E = E;
        this.A = A;
    }
}
