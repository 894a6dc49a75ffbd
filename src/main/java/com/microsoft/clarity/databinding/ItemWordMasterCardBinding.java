package com.microsoft.clarity.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.microsoft.clarity.mb.BoundLayout;

/**
 * Binding of layout item_wordmaster_card, a word master card: the video (a FrameLayout until the
 * YouTube player view is in the build), thumbnail, progress and play.
 */
public abstract class ItemWordMasterCardBinding extends BoundLayout {
    public final FrameLayout youtubePlayerView;
    public final ImageView ivThumbnail;
    public final ProgressBar progressView;
    public final ImageView ivPlay;

    protected ItemWordMasterCardBinding(Object bindingComponent, View root, FrameLayout youtubePlayerView, ImageView ivThumbnail, ProgressBar progressView, ImageView ivPlay) {
        super(bindingComponent, root);
        this.youtubePlayerView = youtubePlayerView;
        this.ivThumbnail = ivThumbnail;
        this.progressView = progressView;
        this.ivPlay = ivPlay;
    }
}
