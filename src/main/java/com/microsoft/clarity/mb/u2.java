package com.microsoft.clarity.mb;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;

import com.cyreza.android.stg.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding of layout item_practice_word, a word to practise: check box (B), card (C), sound (D),
 * tags (E), level (F), word (H), details link (I) and translation (J).
 */
public abstract class u2 extends BoundLayout {
    public final MaterialCardView C;
    public final CheckBox B;
    public final TextView H;
    public final TextView J;
    public final ComposeView E;
    public final ComposeView F;
    public final TextView I;
    public final ImageView D;

    protected u2(Object bindingComponent, View root, MaterialCardView C, CheckBox B, TextView H, TextView J, ComposeView E, ComposeView F, TextView I, ImageView D) {
        super(bindingComponent, root);
        this.C = C;
        this.B = B;
        this.H = H;
        this.J = J;
        this.E = E;
        this.F = F;
        this.I = I;
        this.D = D;
    }

    /** Inflates layout item_practice_word into root (attached when attachToRoot) and returns its binding. */
    public static u2 P(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Even when not attaching, root supplies layout params for the item's layout_ attributes;
        // a null root drops them.
        return DataBindingUtil.inflate(inflater, R.layout.item_practice_word, root, attachToRoot);
    }
}
