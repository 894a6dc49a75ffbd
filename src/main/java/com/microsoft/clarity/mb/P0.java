package com.microsoft.clarity.mb;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Binding of layout fragment_flashcards, the flashcards: close (A), progress (B), loading (C), the
 * word's scene (D), the card (E) with its word (F), translation (G) and context line (H), the audio
 * (I) and scene (J) buttons, "still learning" (K) and "I know it" (L).
 */
public abstract class P0 extends BoundLayout {
    public final ImageView A;
    public final TextView B;
    public final ProgressBar C;
    public final TextureView D;
    public final View E;
    public final TextView F;
    public final TextView G;
    public final TextView H;
    public final ImageView I;
    public final ImageView J;
    public final TextView K;
    public final TextView L;

    /**
     * Twelve views in A to L order; Q0 passes its ids the same way. B, F, G, H, K and L are all
     * TextViews, so swapping any two compiles and binds the wrong text.
     */
    protected P0(Object bindingComponent, View root, ImageView A, TextView B, ProgressBar C, TextureView D,
                 View E, TextView F, TextView G, TextView H, ImageView I, ImageView J, TextView K, TextView L) {
        super(bindingComponent, root);
        this.A = A;
        this.B = B;
        this.C = C;
        this.D = D;
        this.E = E;
        this.F = F;
        this.G = G;
        this.H = H;
        this.I = I;
        this.J = J;
        this.K = K;
        this.L = L;
    }
}
