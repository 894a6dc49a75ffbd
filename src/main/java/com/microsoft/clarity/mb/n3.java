package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cyreza.android.stg.R;

/**
 * The binding DataBinderMapperImpl builds for layout no_internet_connection_land: finds the layout's views by id.
 */
public class n3 extends m3 {
    public n3(DataBindingComponent bindingComponent, View root) {
        // Finds check_again_land and progress_frame_land, the landscape ids, for checkAgain and
        // progressFrameLand.
        super(bindingComponent, root,
                root.findViewById(R.id.check_again_land),
                root.findViewById(R.id.progress_frame_land));
    }
}
