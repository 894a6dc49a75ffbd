package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cyreza.android.stg.R;
import com.microsoft.clarity.databinding.LanguagePreferencesBinding;

/**
 * The binding DataBinderMapperImpl builds for layout language_preferences_fragment: finds the layout's views by id.
 */
public class d3 extends LanguagePreferencesBinding {
    public d3(DataBindingComponent bindingComponent, View root) {
        // The speak-language spinner precedes the recycler view, matching
        // LanguagePreferencesBinding's parameter order. A missing id gives null.
        super(bindingComponent, root,
                root.findViewById(R.id.spinner_speak_language),
                root.findViewById(R.id.recycler_view));
    }
}
