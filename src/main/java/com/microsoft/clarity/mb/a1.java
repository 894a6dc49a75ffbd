/*
 * Builds the fragment_music_playlist binding by looking up nine views under root and passing them
 * to Z0 in the order of its parameters.
 */
package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cyreza.android.stg.R;

/**
 * The binding DataBinderMapperImpl builds for layout fragment_music_playlist: finds the layout's views by id.
 */
public class a1 extends Z0 {
    public a1(DataBindingComponent bindingComponent, View root) {
        // The related_playlists list lands in field M and btn_retry in field A; a missing id
        // leaves its field null.
        super(bindingComponent, root,
                root.findViewById(R.id.scroll_view),
                root.findViewById(R.id.playlist_header),
                root.findViewById(R.id.btn_play_first),
                root.findViewById(R.id.btn_retry),
                root.findViewById(R.id.songs_container),
                root.findViewById(R.id.collapsing_layout),
                root.findViewById(R.id.related_playlists),
                root.findViewById(R.id.tv_see_all),
                root.findViewById(R.id.btn_back_to_top));
    }
}
