/*
 * Holds the language preferences screen's spinner and list, set once by the protected constructor.
 */
package com.microsoft.clarity.databinding;

import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.microsoft.clarity.mb.BoundLayout;

/**
 * Binding of layout language_preferences_fragment, language preferences: the spoken language and
 * the list.
 */
public abstract class LanguagePreferencesBinding extends BoundLayout {
    /**
     * A Spinner shows choices only after an adapter is set, and it reports picks through an
     * OnItemSelectedListener.
     */
    public final Spinner spinnerSpeakLanguage;
    public final RecyclerView recyclerView;

    protected LanguagePreferencesBinding(Object bindingComponent, View root, Spinner spinnerSpeakLanguage, RecyclerView recyclerView) {
        super(bindingComponent, root);
        this.spinnerSpeakLanguage = spinnerSpeakLanguage;
        this.recyclerView = recyclerView;
    }
}
