package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cyreza.android.stg.R;

/**
 * The binding DataBinderMapperImpl builds for layout fragment_get_started: finds the layout's views by id.
 */
public class S0 extends R0 {
    public S0(DataBindingComponent bindingComponent, View root) {
        // Video view, skip, sign-in in R0's order; the video id must resolve to a VideoView.
        super(bindingComponent, root,
                root.findViewById(R.id.video_view),
                root.findViewById(R.id.skip),
                root.findViewById(R.id.sign_in_button));
    }
}
