package com.microsoft.clarity.mb;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout fragment_dialog_quiz_results, quiz results: primary button (A), image (C),
 * close (D), list (F), score (H), end practice (I) and title (J).
 */
public abstract class p0 extends BoundLayout {
    public final ImageView D;
    public final ImageView C;
    public final TextView J;
    public final TextView H;
    public final RecyclerView F;
    public final TextView A;
    public final TextView I;

    protected p0(Object bindingComponent, View root, ImageView D, ImageView C, TextView J, TextView H, RecyclerView F, TextView A, TextView I) {
        super(bindingComponent, root);
        this.D = D;
        this.C = C;
        this.J = J;
        this.H = H;
        this.F = F;
        this.A = A;
        this.I = I;
    }
}
