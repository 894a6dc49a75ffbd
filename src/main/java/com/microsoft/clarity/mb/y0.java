package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cyreza.android.stg.R;

/**
 * The binding DataBinderMapperImpl builds for layout fragment_dialog_say_it_result: finds the layout's views by id.
 */
public class y0 extends x0 {
    public y0(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.btn_close),
                root.findViewById(R.id.pulse_outer),
                root.findViewById(R.id.pulse_inner),
                root.findViewById(R.id.btn_play),
                root.findViewById(R.id.btn_retry));
    }
}
