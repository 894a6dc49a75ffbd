package com.microsoft.clarity.mb;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.cyreza.android.stg.R;

/**
 * The binding DataBinderMapperImpl builds for layout item_word_details: finds the layout's views by id
 * (a word of an expression, its translation, its sound and report buttons).
 */
public class Z2 extends BoundLayout {
    public final TextView word;
    public final TextView translation;
    public final View sound;
    public final View report;

    /**
     * Each lookup searches root's subtree. An id absent from the layout leaves its field null, and
     * the final field keeps that null for the binding's lifetime.
     */
    public Z2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        word = root.findViewById(R.id.word_details_word);
        translation = root.findViewById(R.id.word_details_translation);
        sound = root.findViewById(R.id.word_details_sound);
        report = root.findViewById(R.id.word_details_report);
    }
}
