package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cyreza.android.stg.R;
import com.microsoft.clarity.databinding.HearAboutUsBinding;

/**
 * The binding DataBinderMapperImpl builds for layout fragment_hear_about_us: finds the layout's views by id.
 */
public class U0 extends HearAboutUsBinding {
    public U0(DataBindingComponent bindingComponent, View root) {
        // Only the list is passed to HearAboutUsBinding; a missing id hands the parent null.
        super(bindingComponent, root,
                root.findViewById(R.id.recycler_view));
    }
}
