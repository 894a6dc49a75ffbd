package com.microsoft.clarity.mb;

import android.view.View;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of layout fragment_dialog_after_watch, after watching: the action button (A), whose icon
 * the screen sets.
 */
public abstract class d0 extends BoundLayout {
    public final MaterialButton A;

    /**
     * A is set once here and stays final. e0 looks it up by btn_action.
     */
    protected d0(Object bindingComponent, View root, MaterialButton A) {
        super(bindingComponent, root);
        this.A = A;
    }
}
