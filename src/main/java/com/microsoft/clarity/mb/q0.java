/*
 * Finds the quiz results dialog's seven views under root and passes them to the p0 constructor.
 */
package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cyreza.android.stg.R;

/**
 * The binding DataBinderMapperImpl builds for layout fragment_dialog_quiz_results: finds the layout's views by id.
 */
public class q0 extends p0 {
    public q0(DataBindingComponent bindingComponent, View root) {
        // By position, btn_close fills D, result_image C, result_title J, result_score H,
        // result_list F, btn_primary A and btn_end_practice I.
        super(bindingComponent, root,
                root.findViewById(R.id.btn_close),
                root.findViewById(R.id.result_image),
                root.findViewById(R.id.result_title),
                root.findViewById(R.id.result_score),
                root.findViewById(R.id.result_list),
                root.findViewById(R.id.btn_primary),
                root.findViewById(R.id.btn_end_practice));
    }
}
