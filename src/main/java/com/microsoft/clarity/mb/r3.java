package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cyreza.android.stg.R;

/**
 * The binding DataBinderMapperImpl builds for layout radio_button_choose_season: finds the layout's views by id.
 */
public class r3 extends q3 {
    public r3(DataBindingComponent bindingComponent, View root) {
        // findViewById checks the root's own id first, so a root season_button is found.
        super(bindingComponent, root,
                root.findViewById(R.id.season_button));
    }
}
