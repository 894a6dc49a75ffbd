/*
 * Binding of the game settings layout whose only view is a ComposeView; the constructor hands the
 * component and root to BoundLayout, then stores that view.
 */
package com.microsoft.clarity.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import com.microsoft.clarity.mb.BoundLayout;

/**
 * Binding of layout dialog_game_settings, the game settings, drawn in Compose.
 */
public abstract class DialogGameSettingsBinding extends BoundLayout {
    public final ComposeView composeContent;

    protected DialogGameSettingsBinding(Object bindingComponent, View root, ComposeView composeContent) {
        super(bindingComponent, root);
        this.composeContent = composeContent;
    }
}
