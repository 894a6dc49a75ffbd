package com.microsoft.clarity.mb;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

/**
 * Binding of layout fragment_dialog_choose_season, choose a season: close (A) and the group the
 * season buttons go in (B).
 */
public abstract class j0 extends BoundLayout {
    public final ImageView A;
    public final RadioGroup B;

    /**
     * k0 passes btn_close as A and seasons_group as B. Both are final once set.
     */
    protected j0(Object bindingComponent, View root, ImageView A, RadioGroup B) {
        super(bindingComponent, root);
        this.A = A;
        this.B = B;
    }
}
