/*
 * Builds the word_popup_view_layout binding by looking up six views under root and passing them to
 * WordPopupViewLayoutBinding's constructor.
 */
package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cyreza.android.stg.R;
import com.microsoft.clarity.binding.WordPopupViewLayoutBinding;

/**
 * The binding DataBinderMapperImpl builds for layout word_popup_view_layout: finds the layout's views by id.
 */
public class R3 extends WordPopupViewLayoutBinding {
    public R3(DataBindingComponent bindingComponent, View root) {
        // Order must follow that constructor's parameters, from tv_title first to action_button
        // last; each lookup runs once, and a missing id passes null.
        super(bindingComponent, root,
                root.findViewById(R.id.tv_title),
                root.findViewById(R.id.tv_subtitle),
                root.findViewById(R.id.cv_description),
                root.findViewById(R.id.tv_view_details),
                root.findViewById(R.id.play_sound_button),
                root.findViewById(R.id.action_button));
    }
}
