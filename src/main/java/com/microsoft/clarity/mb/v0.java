package com.microsoft.clarity.mb;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Binding of layout fragment_dialog_say_it, the say-it sheet: close, the line to say, play the
 * line, the recording time, progress and record / stop.
 */
public abstract class v0 extends BoundLayout {
    public final ImageView btnClose;
    public final TextView tvSentence;
    public final ImageView btnPlaySentence;
    public final TextView tvTimer;
    public final ProgressBar progress;
    public final TextView btnRecord;

    /**
     * Six views in a fixed order; tvSentence, tvTimer and btnRecord are all text views, and
     * btnClose and btnPlaySentence are both image views, so swaps within either group still
     * compile.
     */
    protected v0(Object bindingComponent, View root, ImageView btnClose, TextView tvSentence,
            ImageView btnPlaySentence, TextView tvTimer, ProgressBar progress, TextView btnRecord) {
        super(bindingComponent, root);
        this.btnClose = btnClose;
        this.tvSentence = tvSentence;
        this.btnPlaySentence = btnPlaySentence;
        this.tvTimer = tvTimer;
        this.progress = progress;
        this.btnRecord = btnRecord;
    }
}
