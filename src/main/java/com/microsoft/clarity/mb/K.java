package com.microsoft.clarity.mb;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding of layout dialog_how_srs_works, how spaced repetition works: close (A) and got it (B).
 */
public abstract class K extends BoundLayout {
    public final ImageView A;
    public final TextView B;

    /**
     * Close is an ImageView and got-it a TextView; L passes them in this order.
     */
    protected K(Object bindingComponent, View root, ImageView A, TextView B) {
        super(bindingComponent, root);
        this.A = A;
        this.B = B;
    }
}
