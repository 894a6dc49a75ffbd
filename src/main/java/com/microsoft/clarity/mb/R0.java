package com.microsoft.clarity.mb;

import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

/**
 * Binding of layout fragment_get_started, get started: the video, skip and sign in.
 */
public abstract class R0 extends BoundLayout {
    public final VideoView videoView;
    public final TextView skip;
    public final TextView signInButton;

    /**
     * Video, skip, sign-in, in S0's order; skip and sign-in are both TextViews, so a swap
     * compiles.
     */
    protected R0(Object bindingComponent, View root, VideoView videoView, TextView skip, TextView signInButton) {
        super(bindingComponent, root);
        this.videoView = videoView;
        this.skip = skip;
        this.signInButton = signInButton;
    }
}
