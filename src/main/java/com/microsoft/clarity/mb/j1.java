/*
 * Finds nine views of the review-and-learn screen under root by id and passes them all to the
 * FragmentReviewAndLearnBinding constructor in one call.
 */
package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cyreza.android.stg.R;
import com.microsoft.clarity.databinding.FragmentReviewAndLearnBinding;

/**
 * The binding DataBinderMapperImpl builds for layout fragment_review_and_learn: finds the layout's views by id.
 */
public class j1 extends FragmentReviewAndLearnBinding {
    public j1(DataBindingComponent bindingComponent, View root) {
        // Arguments are matched by position, so adding or moving a lookup must follow that
        // constructor's parameter list; an id absent from the inflated layout passes null.
        super(bindingComponent, root,
                root.findViewById(R.id.tv_title),
                root.findViewById(R.id.btn_profile),
                root.findViewById(R.id.btn_info),
                root.findViewById(R.id.tab_layout),
                root.findViewById(R.id.view_pager),
                root.findViewById(R.id.rv_vocab_words),
                root.findViewById(R.id.rv_challenges),
                root.findViewById(R.id.multiselect_view),
                root.findViewById(R.id.btn_back_to_top));
    }
}
