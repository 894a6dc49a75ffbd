package com.microsoft.clarity.mb;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of layout main_auth_fragment, sign up: bottom (A), the form (D) with email box (E),
 * error icon (F), error (G), email (H), password box (N), error (O), password (P) and visibility
 * (T); Facebook (I), Google (J), sign in (K), progress (L), scroll view (R), terms (Q), sign up
 * (S).
 */
public abstract class g3 extends BoundLayout {
    public final ScrollView R;
    public final ConstraintLayout D;
    public final FrameLayout E;
    public final EditText H;
    public final ImageView F;
    public final TextView G;
    public final FrameLayout N;
    public final EditText P;
    public final ImageView T;
    public final TextView O;
    public final TextView S;
    public final TextView I;
    public final TextView J;
    public final TextView K;
    public final TextView Q;
    public final ProgressBar L;
    public final FrameLayout A;

    /**
     * Seventeen positional views, in the order h3 passes them: scroll, form, email box, input,
     * error icon, error text, password box, input, visibility, error, then sign up, Facebook,
     * Google, sign in, terms, progress and bottom. Many share a type, so a swap compiles
     * unnoticed.
     */
    protected g3(Object bindingComponent, View root, ScrollView R, ConstraintLayout D, FrameLayout E, EditText H, ImageView F, TextView G, FrameLayout N, EditText P, ImageView T, TextView O, TextView S, TextView I, TextView J, TextView K, TextView Q, ProgressBar L, FrameLayout A) {
        super(bindingComponent, root);
        this.R = R;
        this.D = D;
        this.E = E;
        this.H = H;
        this.F = F;
        this.G = G;
        this.N = N;
        this.P = P;
        this.T = T;
        this.O = O;
        this.S = S;
        this.I = I;
        this.J = J;
        this.K = K;
        this.Q = Q;
        this.L = L;
        this.A = A;
    }
}
