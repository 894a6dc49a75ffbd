package com.microsoft.clarity.mb;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout change_language_fragment, change language: back (A), the language spinner (F)
 * and the list (C).
 */
public abstract class u extends BoundLayout {
    public final ImageView A;
    public final Spinner F;
    public final RecyclerView C;

    /**
     * A, F and C have unrelated types, so passing them in the wrong order fails to compile.
     */
    protected u(Object bindingComponent, View root, ImageView A, Spinner F, RecyclerView C) {
        super(bindingComponent, root);
        this.A = A;
        this.F = F;
        this.C = C;
    }
}
