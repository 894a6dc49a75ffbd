package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cyreza.android.stg.R;

/**
 * The binding DataBinderMapperImpl builds for layout dialog_daily_challenge_intro: finds the layout's views by id.
 */
public class F extends E {
    /**
     * In E's parameter order: close, intro text, open.
     */
    public F(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.btn_close),
                root.findViewById(R.id.intro_text),
                root.findViewById(R.id.btn_open_challenge));
    }
}
