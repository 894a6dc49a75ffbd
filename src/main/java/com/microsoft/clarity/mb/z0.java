package com.microsoft.clarity.mb;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding of layout fragment_dialog_say_it_welcome, say-it welcome: allow the microphone (A),
 * close (B) and the settings fallback (E).
 */
public abstract class z0 extends BoundLayout {
    public final ImageView B;
    public final TextView A;
    public final TextView E;

    /**
     * The parameters run close (B), allow (A), settings (E), not the order of the field letters.
     */
    protected z0(Object bindingComponent, View root, ImageView B, TextView A, TextView E) {
        super(bindingComponent, root);
        this.B = B;
        this.A = A;
        this.E = E;
    }
}
