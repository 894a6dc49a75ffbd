package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cyreza.android.stg.R;

/**
 * The binding DataBinderMapperImpl builds for layout activity_preferences: finds the layout's views by id.
 */
public class l extends k {
    public l(DataBindingComponent bindingComponent, View root) {
        // Views are passed in the superclass's parameter order; findViewById returns null for an
        // id absent from this layout.
        super(bindingComponent, root,
                root.findViewById(R.id.container),
                root.findViewById(R.id.iv_back),
                root.findViewById(R.id.progress_bar),
                root.findViewById(R.id.preferences_pager));
    }
}
