package com.microsoft.clarity.mb;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

/**
 * Binding of layout fragment_dialog_playback_speed, playback speed: done (A), the group (B) and
 * its buttons 0.5x (C), 0.75x (D), 0.8x (E), 0.9x (F) and 1x (G).
 */
public abstract class n0 extends BoundLayout {
    public final RadioGroup B;
    public final RadioButton C;
    public final RadioButton D;
    public final RadioButton E;
    public final RadioButton F;
    public final RadioButton G;
    public final TextView A;

    /**
     * Parameters run B, then C through G, then A; C to G are all radio buttons, so passing them
     * out of order still compiles but binds the wrong speeds.
     */
    protected n0(Object bindingComponent, View root, RadioGroup B, RadioButton C, RadioButton D, RadioButton E, RadioButton F, RadioButton G, TextView A) {
        super(bindingComponent, root);
        this.B = B;
        this.C = C;
        this.D = D;
        this.E = E;
        this.F = F;
        this.G = G;
        this.A = A;
    }
}
