/*
 * Holds the player screen's views, set once in the protected constructor. Four parts are
 * ComposeViews, which render nothing until content is set on them. The music suggestions section
 * is reached through its own nested binding.
 */
package com.microsoft.clarity.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cyreza.presentation.home.scenes.views.WordPopupView;
import com.microsoft.clarity.mb.BoundLayout;

/**
 * Binding of layout fragment_player, the player: video, subtitles, transcript, settings, the word
 * popup and music suggestions.
 */
public abstract class FragmentPlayerBinding extends BoundLayout {
    public final ConstraintLayout container;
    /**
     * videoContainer is a FrameLayout kept apart from the Compose playerView, and the binding
     * itself puts nothing in either.
     */
    public final FrameLayout videoContainer;
    public final ComposeView playerView;
    public final ComposeView subtitleView;
    public final ComposeView transcriptView;
    public final ComposeView settingsView;
    public final WordPopupView wordInfoPopup;
    /**
     * This field is typed as the base ViewDataBinding, so reaching the suggestions' own views
     * needs a cast to that layout's binding class.
     */
    public final ViewDataBinding musicSuggestions;

    protected FragmentPlayerBinding(Object bindingComponent, View root, ConstraintLayout container, FrameLayout videoContainer, ComposeView playerView, ComposeView subtitleView, ComposeView transcriptView, ComposeView settingsView, WordPopupView wordInfoPopup, ViewDataBinding musicSuggestions) {
        super(bindingComponent, root);
        this.container = container;
        this.videoContainer = videoContainer;
        this.playerView = playerView;
        this.subtitleView = subtitleView;
        this.transcriptView = transcriptView;
        this.settingsView = settingsView;
        this.wordInfoPopup = wordInfoPopup;
        this.musicSuggestions = musicSuggestions;
    }
}
