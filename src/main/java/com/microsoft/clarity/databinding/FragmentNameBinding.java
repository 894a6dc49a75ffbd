/*
 * Holds the name screen's input and confirm button, set once by the protected constructor and
 * exposed as final fields.
 */
package com.microsoft.clarity.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.microsoft.clarity.mb.BoundLayout;

/**
 * Binding of layout name_fragment, your name: the input and confirm.
 */
public abstract class FragmentNameBinding extends BoundLayout {
    public final EditText nameInput;
    public final Button confirmButton;

    /**
     * Both views come from the subclass that creates the binding, and nothing here checks them for
     * null.
     */
    protected FragmentNameBinding(Object bindingComponent, View root, EditText nameInput, Button confirmButton) {
        super(bindingComponent, root);
        this.nameInput = nameInput;
        this.confirmButton = confirmButton;
    }
}
