package com.microsoft.clarity.mb;

import android.view.View;
import android.widget.TextView;

/**
 * Binding of layout fragment_dialog_after_watch_no_words, after watching, no words: back (A).
 */
public abstract class f0 extends BoundLayout {
    public final TextView A;

    /**
     * Subclass g0 supplies btn_back as A, which cannot change afterwards.
     */
    protected f0(Object bindingComponent, View root, TextView A) {
        super(bindingComponent, root);
        this.A = A;
    }
}
