package com.microsoft.clarity.mb;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

/**
 * Binding of layout dialog_word_details, word details, drawn in Compose (A).
 */
public abstract class T extends BoundLayout {
    public final ComposeView A;

    /**
     * A is the only child view kept; its content is drawn through this ComposeView.
     */
    protected T(Object bindingComponent, View root, ComposeView A) {
        super(bindingComponent, root);
        this.A = A;
    }
}
