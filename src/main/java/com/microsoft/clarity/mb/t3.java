package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cyreza.android.stg.R;

/**
 * The binding DataBinderMapperImpl builds for layout rate_with_buttons_layot: finds the layout's views by id.
 */
public class t3 extends s3 {
    public t3(DataBindingComponent bindingComponent, View root) {
        // btn_rate_negative is B and btn_rate_positive is C; rate_body goes to D before the stars
        // reach E.
        super(bindingComponent, root,
                root.findViewById(R.id.rate_title),
                root.findViewById(R.id.rate_body),
                root.findViewById(R.id.rate_stars),
                root.findViewById(R.id.btn_rate_negative),
                root.findViewById(R.id.btn_rate_positive));
    }
}
