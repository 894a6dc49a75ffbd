package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cyreza.android.stg.R;

/**
 * The binding DataBinderMapperImpl builds for layout dialog_cancel_quiz: finds the layout's views by id.
 */
public class D extends C {
    /**
     * In C's parameter order: close, subtitle, keep playing, exit.
     */
    public D(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.btn_close),
                root.findViewById(R.id.subtitle),
                root.findViewById(R.id.btn_keep_playing),
                root.findViewById(R.id.btn_exit));
    }
}
