package com.microsoft.clarity.mb;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding of layout fragment_dialog_report_error_success, error report sent: close (A), done (B)
 * and the need-help link (D).
 */
public abstract class t0 extends BoundLayout {
    public final ImageView A;
    public final TextView D;
    public final TextView B;

    /**
     * Order is A, D, B; D and B are both text views, so need-help and done can swap unnoticed.
     */
    protected t0(Object bindingComponent, View root, ImageView A, TextView D, TextView B) {
        super(bindingComponent, root);
        this.A = A;
        this.D = D;
        this.B = B;
    }
}
