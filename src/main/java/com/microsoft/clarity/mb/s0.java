/*
 * Hands the quiz views, looked up under root, straight to the r0 constructor; each generic
 * findViewById result is cast to its parameter's type, so a view of another type fails
 * construction with ClassCastException.
 */
package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cyreza.android.stg.R;

/**
 * The binding DataBinderMapperImpl builds for layout fragment_dialog_quizzes: finds the layout's views by id.
 */
public class s0 extends r0 {
    public s0(DataBindingComponent bindingComponent, View root) {
        // Arguments bind by position to A through H, so btn_answer_1 through btn_answer_4 become
        // E, F, G and H in that order.
        super(bindingComponent, root,
                root.findViewById(R.id.iv_close),
                root.findViewById(R.id.tv_progress),
                root.findViewById(R.id.tv_expression),
                root.findViewById(R.id.tv_subtitle),
                root.findViewById(R.id.btn_answer_1),
                root.findViewById(R.id.btn_answer_2),
                root.findViewById(R.id.btn_answer_3),
                root.findViewById(R.id.btn_answer_4));
    }
}
