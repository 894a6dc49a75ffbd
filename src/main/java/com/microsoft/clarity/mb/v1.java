package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cyreza.android.stg.R;
import com.microsoft.clarity.databinding.FragmentShowDetailsWordsListBinding;

/**
 * The binding DataBinderMapperImpl builds for layout fragment_show_details_words_list: finds the layout's views by id.
 */
public class v1 extends FragmentShowDetailsWordsListBinding {
    public v1(DataBindingComponent bindingComponent, View root) {
        // recycler_view is the only view found; findViewById returns null when the layout lacks
        // that id.
        super(bindingComponent, root,
                root.findViewById(R.id.recycler_view));
    }
}
