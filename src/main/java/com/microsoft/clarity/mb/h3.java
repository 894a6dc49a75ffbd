/*
 * Builds the sign-up binding by finding seventeen views under the root and passing them in one
 * call to the g3 constructor, which stores each in a public final field.
 */
package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding DataBinderMapperImpl builds for layout main_auth_fragment: finds the layout's views by id.
 */
public class h3 extends g3 {
    public h3(DataBindingComponent bindingComponent, View root) {
        // Slots follow g3's parameter order, not its field order: main_auth_scroll fills R and
        // auth_form D; the email box, input, icon and error fill E, H, F, G; the password ones
        // fill N, P, T, O; then btn_sign_up S, Facebook I, Google J, sign-in K, terms Q, progress
        // L and auth_bottom A. A view of the wrong type throws ClassCastException here.
        super(bindingComponent, root,
                root.findViewById(com.cyreza.android.stg.R.id.main_auth_scroll),
                root.findViewById(com.cyreza.android.stg.R.id.auth_form),
                root.findViewById(com.cyreza.android.stg.R.id.email_box),
                root.findViewById(com.cyreza.android.stg.R.id.email_input),
                root.findViewById(com.cyreza.android.stg.R.id.email_error_icon),
                root.findViewById(com.cyreza.android.stg.R.id.email_error),
                root.findViewById(com.cyreza.android.stg.R.id.password_box),
                root.findViewById(com.cyreza.android.stg.R.id.password_input),
                root.findViewById(com.cyreza.android.stg.R.id.password_visibility),
                root.findViewById(com.cyreza.android.stg.R.id.password_error),
                root.findViewById(com.cyreza.android.stg.R.id.btn_sign_up),
                root.findViewById(com.cyreza.android.stg.R.id.btn_facebook),
                root.findViewById(com.cyreza.android.stg.R.id.btn_google),
                root.findViewById(com.cyreza.android.stg.R.id.sign_in_text),
                root.findViewById(com.cyreza.android.stg.R.id.terms_text),
                root.findViewById(com.cyreza.android.stg.R.id.auth_progress),
                root.findViewById(com.cyreza.android.stg.R.id.auth_bottom));
    }
}
