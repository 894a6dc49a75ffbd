/*
 * Holds the choose-avatar layout's list and cancel view as final fields; the protected constructor
 * passes the binding component and root to BoundLayout and then stores both views.
 */
package com.microsoft.clarity.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.microsoft.clarity.mb.BoundLayout;

/**
 * Binding of layout fragment_dialog_choose_avatar, choose an avatar: the list and cancel.
 */
public abstract class FragmentChooseAvatarDialogBinding extends BoundLayout {
    public final RecyclerView recyclerView;
    public final TextView cancelButton;

    protected FragmentChooseAvatarDialogBinding(Object bindingComponent, View root, RecyclerView recyclerView, TextView cancelButton) {
        super(bindingComponent, root);
        this.recyclerView = recyclerView;
        this.cancelButton = cancelButton;
    }
}
