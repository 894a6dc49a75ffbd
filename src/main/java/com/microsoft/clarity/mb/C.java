package com.microsoft.clarity.mb;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding of layout dialog_cancel_quiz, leave the game?: keep playing (A), close (B), exit (D) and
 * the subtitle (E).
 */
public abstract class C extends BoundLayout {
    public final ImageView B;
    public final TextView E;
    public final TextView A;
    public final TextView D;

    /**
     * The parameters run B, E, A, D. D passes close, subtitle, keep playing and exit in that
     * order.
     */
    protected C(Object bindingComponent, View root, ImageView B, TextView E, TextView A, TextView D) {
        super(bindingComponent, root);
        this.B = B;
        this.E = E;
        this.A = A;
        this.D = D;
    }
}
