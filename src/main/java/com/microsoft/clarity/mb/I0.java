package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cyreza.android.stg.R;
import com.microsoft.clarity.databinding.FragmentDialogUpgradeToPremiumBinding;

/**
 * The binding DataBinderMapperImpl builds for layout fragment_dialog_upgrade_to_premium: finds the layout's views by id.
 */
public class I0 extends FragmentDialogUpgradeToPremiumBinding {
    public I0(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.video));
    }
}
