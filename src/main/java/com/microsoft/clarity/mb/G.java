package com.microsoft.clarity.mb;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding of layout dialog_daily_challenge_starter, the daily challenge start: start (A), close
 * (B) and later (D).
 */
public abstract class G extends BoundLayout {
    public final ImageView B;
    public final TextView A;
    public final TextView D;

    /**
     * Parameters arrive close, start, later, filling B, A, D; H passes its ids in this order.
     */
    protected G(Object bindingComponent, View root, ImageView B, TextView A, TextView D) {
        super(bindingComponent, root);
        this.B = B;
        this.A = A;
        this.D = D;
    }
}
