package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cyreza.android.stg.R;

/**
 * The binding DataBinderMapperImpl builds for layout fragment_review_and_learn_word_list: finds the layout's views by id.
 */
public class l1 extends k1 {
    public l1(DataBindingComponent bindingComponent, View root) {
        // word_count and btn_go_home are both text views, so swapping them would compile yet bind
        // the wrong views.
        super(bindingComponent, root,
                root.findViewById(R.id.word_count),
                root.findViewById(R.id.word_list),
                root.findViewById(R.id.empty_view),
                root.findViewById(R.id.btn_go_home));
    }
}
