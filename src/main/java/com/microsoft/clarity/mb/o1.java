package com.microsoft.clarity.mb;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Binding of layout fragment_settings, settings: flag (G), email (I), change photo (J), back (L),
 * language (M, N), progress (P, Q), close (S), subscription (W), help (Y), avatar (a0) and name
 * (b0), and the adult-content switch.
 */
public abstract class o1 extends BoundLayout {
    public final ImageView L;
    public final ImageView S;
    public final ImageView a0;
    public final ProgressBar P;
    public final TextView J;
    public final TextView b0;
    public final TextView I;
    public final LinearLayout M;
    public final ImageView G;
    public final TextView N;
    public final TextView W;
    public final TextView Y;
    public final ProgressBar Q;
    public final CompoundButton adultContentSwitch;

    /**
     * Fourteen parameters in a fixed order, several sharing a type: ImageView for L, S, a0 and G;
     * ProgressBar for P and Q; TextView for J, b0, I, N, W and Y. Swapping two of the same type
     * compiles but binds the wrong views.
     */
    protected o1(Object bindingComponent, View root, ImageView L, ImageView S, ImageView a0, ProgressBar P, TextView J, TextView b0, TextView I, LinearLayout M, ImageView G, TextView N, TextView W, TextView Y, ProgressBar Q, CompoundButton adultContentSwitch) {
        super(bindingComponent, root);
        this.L = L;
        this.S = S;
        this.a0 = a0;
        this.P = P;
        this.J = J;
        this.b0 = b0;
        this.I = I;
        this.M = M;
        this.G = G;
        this.N = N;
        this.W = W;
        this.Y = Y;
        this.Q = Q;
        this.adultContentSwitch = adultContentSwitch;
    }
}
