/*
 * Finds the playback-speed dialog's seven views under root and passes them to the n0 constructor.
 */
package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cyreza.android.stg.R;

/**
 * The binding DataBinderMapperImpl builds for layout fragment_dialog_playback_speed: finds the layout's views by id.
 */
public class o0 extends n0 {
    public o0(DataBindingComponent bindingComponent, View root) {
        // By position, speed_group fills B, speed_0_5_x C, speed_0_7_x D, speed_0_8_x E,
        // speed_0_9x F, speed_1x G and btn_done A.
        super(bindingComponent, root,
                root.findViewById(R.id.speed_group),
                root.findViewById(R.id.speed_0_5_x),
                root.findViewById(R.id.speed_0_7_x),
                root.findViewById(R.id.speed_0_8_x),
                root.findViewById(R.id.speed_0_9x),
                root.findViewById(R.id.speed_1x),
                root.findViewById(R.id.btn_done));
    }
}
