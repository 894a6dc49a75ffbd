/*
 * Looks up the header's seven views under root and passes them to w1 positionally.
 */
package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cyreza.android.stg.R;

/**
 * The binding DataBinderMapperImpl builds for layout games_header: finds the layout's views by id.
 */
public class x1 extends w1 {
    public x1(DataBindingComponent bindingComponent, View root) {
        // tv_score and tv_progress are both TextView, so their order alone decides which one
        // becomes tvScore; a missing id leaves its field null.
        super(bindingComponent, root,
                root.findViewById(R.id.iv_close),
                root.findViewById(R.id.iv_settings),
                root.findViewById(R.id.tv_score),
                root.findViewById(R.id.tv_progress),
                root.findViewById(R.id.progress_bar),
                root.findViewById(R.id.tv_srs_level),
                root.findViewById(R.id.iv_srs_mastered));
    }
}
