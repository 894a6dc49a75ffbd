package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cyreza.android.stg.R;

/**
 * The binding DataBinderMapperImpl builds for layout fragment_dialog_update_to_premium_recommendation: finds the layout's views by id.
 */
public class G0 extends F0 {
    public G0(DataBindingComponent bindingComponent, View root) {
        // Recommendation text then upgrade button, in F0's parameter order; a missing id passes
        // null there.
        super(bindingComponent, root,
                root.findViewById(R.id.recommendation_text),
                root.findViewById(R.id.btn_upgrade));
    }
}
