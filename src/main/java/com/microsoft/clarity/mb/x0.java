package com.microsoft.clarity.mb;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding of layout fragment_dialog_say_it_result, say-it result: retry (A), play (B), close (C)
 * and the two pulse rings (E, F).
 */
public abstract class x0 extends BoundLayout {
    public final ImageView C;
    public final FrameLayout E;
    public final FrameLayout F;
    public final ImageView B;
    public final TextView A;

    /**
     * y0 passes close, outer pulse, inner pulse, play and retry in this order; E and F are both
     * FrameLayouts, so swapping them still compiles.
     */
    protected x0(Object bindingComponent, View root, ImageView C, FrameLayout E, FrameLayout F, ImageView B, TextView A) {
        super(bindingComponent, root);
        this.C = C;
        this.E = E;
        this.F = F;
        this.B = B;
        this.A = A;
    }
}
