package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cyreza.android.stg.R;
import com.microsoft.clarity.databinding.FragmentDialogWordMasterBinding;

/**
 * The binding DataBinderMapperImpl builds for layout fragment_dialog_word_master: finds the layout's views by id.
 */
public class M0 extends FragmentDialogWordMasterBinding {
    public M0(DataBindingComponent bindingComponent, View root) {
        // The top area is passed as an x1 built over layout_top with the same component, not as a
        // bare view.
        super(bindingComponent, root,
                new x1(bindingComponent, root.findViewById(R.id.layout_top)),
                root.findViewById(R.id.rv_cards),
                root.findViewById(R.id.compose_srs_popup));
    }
}
