package com.microsoft.clarity.mb;

import android.view.View;
import android.widget.TextView;

/**
 * Binding of layout dialog_streak, the streak dialog: decline (A), accept (B) and the streak count
 * (G).
 */
public abstract class Q extends BoundLayout {
    public final TextView G;
    public final TextView B;
    public final TextView A;

    /**
     * S passes count, accept, decline as G, B, A; all three are TextViews, so order matters.
     */
    protected Q(Object bindingComponent, View root, TextView G, TextView B, TextView A) {
        super(bindingComponent, root);
        this.G = G;
        this.B = B;
        this.A = A;
    }
}
