package com.microsoft.clarity.mb;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.cyreza.android.stg.R;

/**
 * Binding of layout chip_filter, a filter chip: its body (A), icon, text (D) and close mark.
 */
public abstract class y extends BoundLayout {
    public final LinearLayout A;
    public final ImageView ivFilterIcon;
    public final TextView D;
    public final ImageView ivClose;

    /**
     * z passes the chip container, icon, text and close views in this order.
     */
    protected y(Object bindingComponent, View root, LinearLayout A, ImageView ivFilterIcon, TextView D, ImageView ivClose) {
        super(bindingComponent, root);
        this.A = A;
        this.ivFilterIcon = ivFilterIcon;
        this.D = D;
        this.ivClose = ivClose;
    }

    /** The chip's body (A), as the search screen names it. */
    public LinearLayout getLlOption() {
        return A;
    }

    /** The chip's text (D), as the search screen names it. */
    public TextView getTvFilterTitle() {
        return D;
    }

    /** Inflates layout chip_filter, unattached, and returns its binding. */
    public static y inflate(LayoutInflater inflater) {
        // A null parent with attachToParent false gives a detached root; the caller has to add the
        // binding's root to a container itself.
        return DataBindingUtil.inflate(inflater, R.layout.chip_filter, null, false);
    }
}
