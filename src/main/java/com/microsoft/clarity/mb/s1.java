package com.microsoft.clarity.mb;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout fragment_show_details_item, a show's season: the season button (C) and the
 * episodes (B).
 */
public abstract class s1 extends BoundLayout {
    public final TextView C;
    public final RecyclerView B;

    /**
     * C is passed before B; their types differ, so swapping them fails to compile.
     */
    protected s1(Object bindingComponent, View root, TextView C, RecyclerView B) {
        super(bindingComponent, root);
        this.C = C;
        this.B = B;
    }
}
