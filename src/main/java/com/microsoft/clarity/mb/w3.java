package com.microsoft.clarity.mb;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;

/**
 * Binding of layout reith_with_star_layout, rating, first step: dismiss (A), submit (B) and the
 * stars (C).
 */
public abstract class w3 extends BoundLayout {
    public final ImageView A;
    public final RatingBar C;
    public final Button B;

    /**
     * The parameters run A, C, B, not the order of the field letters; x3 passes dismiss, rating
     * bar, submit to match.
     */
    protected w3(Object bindingComponent, View root, ImageView A, RatingBar C, Button B) {
        super(bindingComponent, root);
        this.A = A;
        this.C = C;
        this.B = B;
    }
}
