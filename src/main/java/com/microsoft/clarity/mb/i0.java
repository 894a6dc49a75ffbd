package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cyreza.android.stg.R;
import com.microsoft.clarity.databinding.FragmentChooseAvatarDialogBinding;

/**
 * The binding DataBinderMapperImpl builds for layout fragment_dialog_choose_avatar: finds the layout's views by id.
 */
public class i0 extends FragmentChooseAvatarDialogBinding {
    public i0(DataBindingComponent bindingComponent, View root) {
        // recycler_view, then cancel_button, in FragmentChooseAvatarDialogBinding's order. Either
        // is null if its id is absent.
        super(bindingComponent, root,
                root.findViewById(R.id.recycler_view),
                root.findViewById(R.id.cancel_button));
    }
}
