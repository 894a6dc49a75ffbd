/*
 * Finds fourteen settings views under root and hands them in one call to the o1 constructor, which
 * keeps each in a public final field.
 */
package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cyreza.android.stg.R;

/**
 * The binding DataBinderMapperImpl builds for layout fragment_settings: finds the layout's views by id.
 */
public class p1 extends o1 {
    public p1(DataBindingComponent bindingComponent, View root) {
        // By position, btn_back is L, btn_close S, avatar a0, avatar_progress P, btn_change_photo
        // J, user_name b0, user_email I, btn_language M, language_flag G, language_name N,
        // btn_subscription W, btn_help_centre Y, settings_progress Q, and switch_adult_content the
        // adult-content switch.
        super(bindingComponent, root,
                root.findViewById(R.id.btn_back),
                root.findViewById(R.id.btn_close),
                root.findViewById(R.id.avatar),
                root.findViewById(R.id.avatar_progress),
                root.findViewById(R.id.btn_change_photo),
                root.findViewById(R.id.user_name),
                root.findViewById(R.id.user_email),
                root.findViewById(R.id.btn_language),
                root.findViewById(R.id.language_flag),
                root.findViewById(R.id.language_name),
                root.findViewById(R.id.btn_subscription),
                root.findViewById(R.id.btn_help_centre),
                root.findViewById(R.id.settings_progress),
                root.findViewById(R.id.switch_adult_content));
    }
}
