package com.microsoft.clarity.mb;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout fragment_filter_results, filter results: back (E), the chip header (C), the
 * results and back-to-top.
 */
public abstract class N0 extends BoundLayout {
    public final ImageView E;
    public final LinearLayout C;
    public final RecyclerView rvFilterResults;
    public final ImageButton btnBackToTop;

    /**
     * E, C and the two named views arrive in this order; O0 passes back, header, results list and
     * back-to-top.
     */
    protected N0(Object bindingComponent, View root, ImageView E, LinearLayout C, RecyclerView rvFilterResults, ImageButton btnBackToTop) {
        super(bindingComponent, root);
        this.E = E;
        this.C = C;
        this.rvFilterResults = rvFilterResults;
        this.btnBackToTop = btnBackToTop;
    }
}
