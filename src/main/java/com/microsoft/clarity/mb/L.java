package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cyreza.android.stg.R;

/**
 * The binding DataBinderMapperImpl builds for layout dialog_how_srs_works: finds the layout's views by id.
 */
public class L extends K {
    public L(DataBindingComponent bindingComponent, View root) {
        // Close then got-it, matching K's A and B; their types differ, so a swap throws
        // ClassCastException.
        super(bindingComponent, root,
                root.findViewById(R.id.btn_close),
                root.findViewById(R.id.btn_got_it));
    }
}
