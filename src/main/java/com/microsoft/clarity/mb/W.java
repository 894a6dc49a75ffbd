package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cyreza.android.stg.R;
import com.microsoft.clarity.databinding.ItemFilterGroupBinding;

/**
 * The binding DataBinderMapperImpl builds for layout filter_category: finds the layout's views by id.
 */
public class W extends ItemFilterGroupBinding {
    public W(DataBindingComponent bindingComponent, View root) {
        // Group title then options container, in ItemFilterGroupBinding's parameter order; a
        // missing id passes null.
        super(bindingComponent, root, root.findViewById(R.id.tv_group_title), root.findViewById(R.id.ll_options));
    }
}
