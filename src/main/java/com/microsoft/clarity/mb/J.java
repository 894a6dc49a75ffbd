package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cyreza.android.stg.R;
import com.microsoft.clarity.databinding.DialogGameSettingsBinding;

/**
 * The binding DataBinderMapperImpl builds for layout dialog_game_settings: finds the layout's views by id.
 */
public class J extends DialogGameSettingsBinding {
    public J(DataBindingComponent bindingComponent, View root) {
        // The Compose host is the only view handed to DialogGameSettingsBinding; a missing id
        // passes null.
        super(bindingComponent, root,
                root.findViewById(R.id.compose_content));
    }
}
