package com.microsoft.clarity.mb;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding of layout fragment_dialog_quizzes, the pop quiz: close (A), progress (B), the word (C),
 * its subtitle line (D) and the four answers (E, F, G, H).
 */
public abstract class r0 extends BoundLayout {
    public final ImageView A;
    public final TextView B;
    public final TextView C;
    public final TextView D;
    public final TextView E;
    public final TextView F;
    public final TextView G;
    public final TextView H;

    /**
     * Parameters follow A through H; B to H are all text views, so E, F, G and H must stay in
     * answer order, one to four.
     */
    protected r0(Object bindingComponent, View root, ImageView A, TextView B, TextView C, TextView D,
                 TextView E, TextView F, TextView G, TextView H) {
        super(bindingComponent, root);
        this.A = A;
        this.B = B;
        this.C = C;
        this.D = D;
        this.E = E;
        this.F = F;
        this.G = G;
        this.H = H;
    }
}
