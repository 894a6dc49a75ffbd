package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cyreza.android.stg.R;

/**
 * The binding DataBinderMapperImpl builds for layout dialog_streak: finds the layout's views by id.
 */
public class S extends Q {
    public S(DataBindingComponent bindingComponent, View root) {
        // Count, accept, decline land in Q's G, B, A; a swap compiles since all are TextViews.
        super(bindingComponent, root,
                root.findViewById(R.id.streak_count),
                root.findViewById(R.id.btn_accept),
                root.findViewById(R.id.btn_decline));
    }
}
