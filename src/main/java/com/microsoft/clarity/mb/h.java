package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cyreza.android.stg.R;

/**
 * The binding DataBinderMapperImpl builds for layout activity_onboarding: finds the layout's views by id.
 */
public class h extends g {
    public h(DataBindingComponent bindingComponent, View root) {
        // scroll_view, onboarding_pages, tab_dots and next_button become D, C, F and E, in g's
        // parameter order.
        super(bindingComponent, root,
                root.findViewById(R.id.scroll_view),
                root.findViewById(R.id.onboarding_pages),
                root.findViewById(R.id.tab_dots),
                root.findViewById(R.id.next_button));
    }
}
