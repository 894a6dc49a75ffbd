package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cyreza.android.stg.R;
import com.microsoft.clarity.databinding.FragmentNameBinding;

/**
 * The binding DataBinderMapperImpl builds for layout name_fragment: finds the layout's views by id.
 */
public class j3 extends FragmentNameBinding {
    public j3(DataBindingComponent bindingComponent, View root) {
        // name_input precedes confirm_button, as FragmentNameBinding's parameters expect. A
        // missing id leaves null.
        super(bindingComponent, root,
                root.findViewById(R.id.name_input),
                root.findViewById(R.id.confirm_button));
    }
}
