/*
 * Passes the practice-word views, looked up under root, to u2 in the order its constructor
 * declares its parameters.
 */
package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cyreza.android.stg.R;

/**
 * The binding DataBinderMapperImpl builds for layout item_practice_word: finds the layout's views by id.
 */
public class v2 extends u2 {
    public v2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.word_card),
                root.findViewById(R.id.word_check),
                root.findViewById(R.id.word_text),
                root.findViewById(R.id.word_translation),
                root.findViewById(R.id.word_tags),
                root.findViewById(R.id.word_level),
                root.findViewById(R.id.word_details_link),
                root.findViewById(R.id.word_sound));
    }
}
