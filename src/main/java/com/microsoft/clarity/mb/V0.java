/*
 * Holds the fifteen views of the music artist screen as public final fields, each set once by the
 * constructor from whatever a subclass passes, as W0 does with id lookups. Each of the four
 * LinearLayout section fields is declared next to a RecyclerView with a matching name.
 */
package com.microsoft.clarity.mb;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout fragment_music_artist, an artist: back, name, description, play, loading, the
 * popular tracks, tracks, playlists and related artists sections, and back-to-top.
 */
public abstract class V0 extends BoundLayout {
    public final NestedScrollView scrollView;
    public final ImageView btnBack;
    public final TextView tvArtistName;
    public final TextView tvArtistDescription;
    public final TextView btnPlay;
    public final ProgressBar progress;
    /**
     * The section container and its list are separate fields, so code that changes one does not
     * touch the other.
     */
    public final LinearLayout popularSection;
    public final RecyclerView rvPopularTracks;
    public final LinearLayout tracksSection;
    public final RecyclerView rvTracks;
    public final LinearLayout playlistsSection;
    public final RecyclerView rvPlaylists;
    public final LinearLayout artistsSection;
    public final RecyclerView rvArtists;
    public final ImageButton btnBackToTop;

    /**
     * Parameters map to fields by position, not by name, so callers must pass views in exactly
     * this order; null views are stored as given.
     */
    protected V0(Object bindingComponent, View root, NestedScrollView scrollView, ImageView btnBack, TextView tvArtistName,
            TextView tvArtistDescription, TextView btnPlay, ProgressBar progress, LinearLayout popularSection,
            RecyclerView rvPopularTracks, LinearLayout tracksSection, RecyclerView rvTracks, LinearLayout playlistsSection,
            RecyclerView rvPlaylists, LinearLayout artistsSection, RecyclerView rvArtists, ImageButton btnBackToTop) {
        // The super call comes first, as Java requires, so BoundLayout is set up with root before
        // any view field is assigned.
        super(bindingComponent, root);
        this.scrollView = scrollView;
        this.btnBack = btnBack;
        this.tvArtistName = tvArtistName;
        this.tvArtistDescription = tvArtistDescription;
        this.btnPlay = btnPlay;
        this.progress = progress;
        this.popularSection = popularSection;
        this.rvPopularTracks = rvPopularTracks;
        this.tracksSection = tracksSection;
        this.rvTracks = rvTracks;
        this.playlistsSection = playlistsSection;
        this.rvPlaylists = rvPlaylists;
        this.artistsSection = artistsSection;
        this.rvArtists = rvArtists;
        this.btnBackToTop = btnBackToTop;
    }
}
