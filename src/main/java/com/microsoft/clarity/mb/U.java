package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cyreza.android.stg.R;

/**
 * The binding DataBinderMapperImpl builds for layout dialog_word_details: finds the layout's views by id.
 */
public class U extends T {
    public U(DataBindingComponent bindingComponent, View root) {
        // The view under word_details_compose must be a ComposeView, or construction throws
        // ClassCastException.
        super(bindingComponent, root,
                root.findViewById(R.id.word_details_compose));
    }
}
