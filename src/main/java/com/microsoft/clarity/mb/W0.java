/*
 * Builds the fragment_music_artist binding from fifteen findViewById calls under root, passed to
 * V0 in the order of its parameters.
 */
package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cyreza.android.stg.R;

/**
 * The binding DataBinderMapperImpl builds for layout fragment_music_artist: finds the layout's views by id.
 */
public class W0 extends V0 {
    /**
     * Each result is cast to its parameter's type, so a view of another class under that id throws
     * ClassCastException; a missing id passes null.
     */
    public W0(DataBindingComponent bindingComponent, View root) {
        // Swapping two lookups of the same type, such as two section layouts, still compiles but
        // wires the wrong views.
        super(bindingComponent, root,
                root.findViewById(R.id.scroll_view),
                root.findViewById(R.id.btn_back),
                root.findViewById(R.id.tv_artist_name),
                root.findViewById(R.id.tv_artist_description),
                root.findViewById(R.id.btn_play),
                root.findViewById(R.id.progress),
                root.findViewById(R.id.popular_section),
                root.findViewById(R.id.rv_popular_tracks),
                root.findViewById(R.id.tracks_section),
                root.findViewById(R.id.rv_tracks),
                root.findViewById(R.id.playlists_section),
                root.findViewById(R.id.rv_playlists),
                root.findViewById(R.id.artists_section),
                root.findViewById(R.id.rv_artists),
                root.findViewById(R.id.btn_back_to_top));
    }
}
