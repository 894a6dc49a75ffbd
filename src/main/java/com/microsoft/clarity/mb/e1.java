/*
 * Looks up eight views under the root by id and passes them straight into the
 * FragmentPlayerBinding constructor, together with an N made from the same binding component and
 * the music_suggestions view.
 */
package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cyreza.android.stg.R;
import com.microsoft.clarity.databinding.FragmentPlayerBinding;

/**
 * The binding DataBinderMapperImpl builds for layout fragment_player: finds the layout's views by id.
 */
public class e1 extends FragmentPlayerBinding {
    public e1(DataBindingComponent bindingComponent, View root) {
        // Arguments bind by position, so their order must follow the superclass parameters, and
        // findViewById yields null for an id the inflated layout lacks.
        super(bindingComponent, root,
                root.findViewById(R.id.container),
                root.findViewById(R.id.video_container),
                root.findViewById(R.id.player_view),
                root.findViewById(R.id.subtitle_view),
                root.findViewById(R.id.transcript_view),
                root.findViewById(R.id.settings_view),
                root.findViewById(R.id.word_info_popup),
                new N(bindingComponent, root.findViewById(R.id.music_suggestions)));
    }
}
