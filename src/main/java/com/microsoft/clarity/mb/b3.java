/*
 * Builds the item_wordmaster_card binding by looking up nine views under root and passing them, in
 * order, to ItemWordMasterCardBinding's constructor.
 */
package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cyreza.android.stg.R;
import com.microsoft.clarity.databinding.ItemWordMasterCardBinding;

/**
 * The binding DataBinderMapperImpl builds for layout item_wordmaster_card: finds the layout's views by id.
 */
public class b3 extends ItemWordMasterCardBinding {
    public b3(DataBindingComponent bindingComponent, View root) {
        // Order must match that constructor's parameters, from youtube_player_view first to
        // ll_answers last; each result is cast to its parameter's type, and a missing id yields
        // null.
        super(bindingComponent, root,
                root.findViewById(R.id.youtube_player_view),
                root.findViewById(R.id.iv_thumbnail),
                root.findViewById(R.id.progress_view),
                root.findViewById(R.id.iv_play),
                root.findViewById(R.id.exo_player_view),
                root.findViewById(R.id.youtube_container),
                root.findViewById(R.id.tv_context),
                root.findViewById(R.id.ll_words),
                root.findViewById(R.id.ll_answers));
    }
}
