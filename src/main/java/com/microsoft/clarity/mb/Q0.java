/*
 * Builds the fragment_flashcards binding by looking up twelve views under root and handing them,
 * in order, to P0's constructor, which stores them as its fields A through L.
 */
package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cyreza.android.stg.R;

/**
 * The binding DataBinderMapperImpl builds for layout fragment_flashcards: finds the layout's views by id.
 */
public class Q0 extends P0 {
    public Q0(DataBindingComponent bindingComponent, View root) {
        // Argument order is the mapping, from iv_close to A through btn_know to L; a missing id
        // leaves that field null.
        super(bindingComponent, root,
                root.findViewById(R.id.iv_close),
                root.findViewById(R.id.tv_progress),
                root.findViewById(R.id.pb_loading),
                root.findViewById(R.id.tv_scene),
                root.findViewById(R.id.card),
                root.findViewById(R.id.tv_word),
                root.findViewById(R.id.tv_translation),
                root.findViewById(R.id.tv_context),
                root.findViewById(R.id.iv_audio),
                root.findViewById(R.id.iv_play_scene),
                root.findViewById(R.id.btn_still_learning),
                root.findViewById(R.id.btn_know));
    }
}
