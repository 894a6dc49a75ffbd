package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cyreza.android.stg.R;

/**
 * The binding DataBinderMapperImpl builds for layout fragment_dialog_choose_season: finds the layout's views by id.
 */
public class k0 extends j0 {
    public k0(DataBindingComponent bindingComponent, View root) {
        // btn_close becomes A and seasons_group becomes B, matching j0's parameter order.
        super(bindingComponent, root,
                root.findViewById(R.id.btn_close),
                root.findViewById(R.id.seasons_group));
    }
}
