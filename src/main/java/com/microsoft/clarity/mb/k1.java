package com.microsoft.clarity.mb;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout fragment_review_and_learn_word_list, the review word list: go home (A), empty
 * state (D), the list (F) and the count (H).
 */
public abstract class k1 extends BoundLayout {
    public final TextView H;
    public final RecyclerView F;
    public final LinearLayout D;
    public final TextView A;

    /**
     * Arguments arrive in the order H, F, D, A; H and A are both text views, so swapping them
     * compiles but binds the wrong views.
     */
    protected k1(Object bindingComponent, View root, TextView H, RecyclerView F, LinearLayout D, TextView A) {
        super(bindingComponent, root);
        this.H = H;
        this.F = F;
        this.D = D;
        this.A = A;
    }
}
