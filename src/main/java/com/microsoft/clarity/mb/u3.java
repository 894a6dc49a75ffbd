package com.microsoft.clarity.mb;

import android.view.View;

/**
 * Binding of layout reith_bottom_sheet, the rating sheet: the star step (C) and the buttons step
 * (B).
 */
public abstract class u3 extends BoundLayout {
    public final w3 C;
    public final s3 B;

    /**
     * C and B are bindings of the two steps, not views.
     */
    protected u3(Object bindingComponent, View root, w3 C, s3 B) {
        super(bindingComponent, root);
        this.C = C;
        this.B = B;
    }
}
