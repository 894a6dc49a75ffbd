package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cyreza.android.stg.R;

/**
 * The binding DataBinderMapperImpl builds for layout change_language_fragment: finds the layout's views by id.
 */
public class v extends u {
    public v(DataBindingComponent bindingComponent, View root) {
        // btn_back, language_spinner and language_list map to A, F and C in that order.
        super(bindingComponent, root,
                root.findViewById(R.id.btn_back),
                root.findViewById(R.id.language_spinner),
                root.findViewById(R.id.language_list));
    }
}
