package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cyreza.android.stg.R;

/**
 * The binding DataBinderMapperImpl builds for layout no_internet_connection: finds the layout's views by id.
 */
public class l3 extends k3 {
    public l3(DataBindingComponent bindingComponent, View root) {
        // check_again fills both checkAgain and retryButton; progress_frame is found once and
        // stored as given.
        super(bindingComponent, root,
                root.findViewById(R.id.check_again),
                root.findViewById(R.id.progress_frame));
    }
}
