/*
 * Holds the views of one word master card, passed once to the protected constructor. It keeps a
 * YouTube player view with its container and a media3 PlayerView for video files. It also keeps
 * the thumbnail, progress and play views. Nothing here chooses which player is shown.
 */
package com.microsoft.clarity.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.media3.ui.PlayerView;

import com.microsoft.clarity.mb.BoundLayout;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Binding of layout item_wordmaster_card, a word master card: the word's clip (video file or
 * YouTube), thumbnail, subtitle line, progress and play, and the two columns of tiles.
 */
public abstract class ItemWordMasterCardBinding extends BoundLayout {
    public final YouTubePlayerView youtubePlayerView;
    public final ImageView ivThumbnail;
    public final ProgressBar progressView;
    public final ImageView ivPlay;
    /**
     * A media3 PlayerView displays nothing until a Player is attached with setPlayer.
     */
    public final PlayerView exoPlayerView;
    public final FrameLayout youtubeContainer;
    public final TextView tvContext;
    /**
     * The two tile columns are LinearLayouts, so tiles are child views placed in them directly
     * rather than through an adapter.
     */
    public final LinearLayout llWords;
    public final LinearLayout llAnswers;

    protected ItemWordMasterCardBinding(Object bindingComponent, View root, YouTubePlayerView youtubePlayerView, ImageView ivThumbnail, ProgressBar progressView, ImageView ivPlay,
            PlayerView exoPlayerView, FrameLayout youtubeContainer, TextView tvContext, LinearLayout llWords, LinearLayout llAnswers) {
        super(bindingComponent, root);
        this.youtubePlayerView = youtubePlayerView;
        this.ivThumbnail = ivThumbnail;
        this.progressView = progressView;
        this.ivPlay = ivPlay;
        this.exoPlayerView = exoPlayerView;
        this.youtubeContainer = youtubeContainer;
        this.tvContext = tvContext;
        this.llWords = llWords;
        this.llAnswers = llAnswers;
    }
}
