/*
 * Holds nine views of the music playlist screen as public final fields, set once from the
 * constructor's arguments; a1 fills them from id lookups, mapping playlist_header to G,
 * btn_play_first to C, btn_retry to A and related_playlists to M.
 */
package com.microsoft.clarity.mb;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout fragment_music_playlist, a playlist: retry (A), play (C), header (G), songs
 * (M) and the named views.
 */
public abstract class Z0 extends BoundLayout {
    public final NestedScrollView scrollView;
    public final FrameLayout G;
    public final TextView C;
    public final TextView A;
    public final LinearLayout songsContainer;
    public final LinearLayout collapsingLayout;
    public final RecyclerView M;
    public final TextView tvSeeAll;
    public final ImageButton btnBackToTop;

    /**
     * Each parameter goes to the field with the same name, but callers match by position, and
     * since C and A are both TextViews, swapping them would compile unnoticed.
     */
    protected Z0(Object bindingComponent, View root, NestedScrollView scrollView, FrameLayout G, TextView C, TextView A, LinearLayout songsContainer, LinearLayout collapsingLayout, RecyclerView M, TextView tvSeeAll, ImageButton btnBackToTop) {
        super(bindingComponent, root);
        this.scrollView = scrollView;
        this.G = G;
        this.C = C;
        this.A = A;
        this.songsContainer = songsContainer;
        this.collapsingLayout = collapsingLayout;
        this.M = M;
        this.tvSeeAll = tvSeeAll;
        this.btnBackToTop = btnBackToTop;
    }
}
