package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cyreza.android.stg.R;

/**
 * The binding DataBinderMapperImpl builds for layout fragment_show_details_item: finds the layout's views by id.
 */
public class t1 extends s1 {
    public t1(DataBindingComponent bindingComponent, View root) {
        // season_button fills C and episode_list fills B; their types differ, so a swap fails to
        // compile.
        super(bindingComponent, root,
                root.findViewById(R.id.season_button),
                root.findViewById(R.id.episode_list));
    }
}
