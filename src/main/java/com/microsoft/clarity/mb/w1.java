package com.microsoft.clarity.mb;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Binding of layout games_header, the game header: close, settings, score, progress text and bar, the
 * word's spaced-repetition level (a number, or the mastered icon).
 */
public abstract class w1 extends BoundLayout {
    public final ImageView ivClose;
    public final ImageView ivSettings;
    public final TextView tvScore;
    public final TextView tvProgress;
    public final ProgressBar progressBar;
    /**
     * The level number and the mastered icon are separate views; nothing here decides which one
     * shows.
     */
    public final TextView tvSrsLevel;
    public final ImageView ivSrsMastered;

    /**
     * x1 fills these from layout games_header; a view that layout lacks arrives here as null.
     */
    protected w1(Object bindingComponent, View root, ImageView ivClose, ImageView ivSettings, TextView tvScore, TextView tvProgress, ProgressBar progressBar,
            TextView tvSrsLevel, ImageView ivSrsMastered) {
        super(bindingComponent, root);
        this.ivClose = ivClose;
        this.ivSettings = ivSettings;
        this.tvScore = tvScore;
        this.tvProgress = tvProgress;
        this.progressBar = progressBar;
        this.tvSrsLevel = tvSrsLevel;
        this.ivSrsMastered = ivSrsMastered;
    }
}
