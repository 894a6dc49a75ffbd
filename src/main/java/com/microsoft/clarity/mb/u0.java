package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cyreza.android.stg.R;

/**
 * The binding DataBinderMapperImpl builds for layout fragment_dialog_report_error_success: finds the layout's views by id.
 */
public class u0 extends t0 {
    public u0(DataBindingComponent bindingComponent, View root) {
        // tv_need_help is D and btn_done is B, matching the superclass order A, D, B.
        super(bindingComponent, root,
                root.findViewById(R.id.btn_close),
                root.findViewById(R.id.tv_need_help),
                root.findViewById(R.id.btn_done));
    }
}
