package com.microsoft.clarity.mb;

import android.view.View;
import android.widget.TextView;

/**
 * Binding of layout fragment_dialog_update_to_premium_recommendation, upgrade recommendation: its
 * text (F) and the upgrade button (I).
 */
public abstract class F0 extends BoundLayout {
    public final TextView F;
    public final TextView I;

    protected F0(Object bindingComponent, View root, TextView F, TextView I) {
        super(bindingComponent, root);
        this.F = F;
        this.I = I;
    }
}
