/*
 * Binds the sign-in screen's layout. The constructor looks up each of the layout's views by id
 * under the inflated root and passes them, in one fixed order, to SignInBinding, which holds them
 * as fields for the fragment to use.
 */
package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cyreza.android.stg.R;

import databinding.SignInBinding;

/**
 * The binding DataBinderMapperImpl builds for layout sign_in_fragment: finds the layout's views by id.
 */
public class B3 extends SignInBinding {
    /**
     * Takes the inflated root of sign_in_fragment, and each lookup searches only that root's
     * subtree; an id missing from the layout yields a null field rather than an error.
     */
    public B3(DataBindingComponent bindingComponent, View root) {
        // Java matches these arguments by position, not name, so reordering the lookups would put
        // views into the wrong SignInBinding fields.
        super(bindingComponent, root,
                root.findViewById(R.id.scroll_login),
                root.findViewById(R.id.constraint_layout_content_email),
                root.findViewById(R.id.email_view_root),
                root.findViewById(R.id.email_field),
                root.findViewById(R.id.email_timer),
                root.findViewById(R.id.error_text_email),
                root.findViewById(R.id.lock),
                root.findViewById(R.id.password_field),
                root.findViewById(R.id.show_password),
                root.findViewById(R.id.error_text_password),
                root.findViewById(R.id.forgot_password_text),
                root.findViewById(R.id.error_field),
                root.findViewById(R.id.submit_button),
                root.findViewById(R.id.login_button),
                root.findViewById(R.id.fb_sign_in_button),
                root.findViewById(R.id.google_sign_in_button),
                root.findViewById(R.id.loading_pb),
                root.findViewById(R.id.signup_container),
                root.findViewById(R.id.dont_have_an_account_label));
    }
}
