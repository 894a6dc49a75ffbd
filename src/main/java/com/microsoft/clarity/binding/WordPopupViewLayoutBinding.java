package com.microsoft.clarity.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

import com.microsoft.clarity.mb.BoundLayout;

/**
 * Binding of layout word_popup_view_layout, the word popup: word, translation, tags, the details
 * link, and the player's pronounce and rotate buttons. The player reads the word as wordTextView
 * and the details link as detailsButton.
 */
public abstract class WordPopupViewLayoutBinding extends BoundLayout {
    public final TextView tvTitle;
    public final TextView tvSubtitle;
    public final ComposeView cvDescription;
    public final TextView tvViewDetails;
    public final TextView wordTextView;
    public final TextView detailsButton;
    public final ImageView playSoundButton;
    public final TextView actionButton;

    /**
     * There are no separate word or details-link views. The player's names are filled from the
     * title and details-link arguments.
     */
    protected WordPopupViewLayoutBinding(Object bindingComponent, View root, TextView tvTitle, TextView tvSubtitle, ComposeView cvDescription, TextView tvViewDetails, ImageView playSoundButton, TextView actionButton) {
        super(bindingComponent, root);
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.cvDescription = cvDescription;
        this.tvViewDetails = tvViewDetails;
        // wordTextView and tvTitle are the same view, so text set through either name shows in one
        // place.
        this.wordTextView = tvTitle;
        // detailsButton and tvViewDetails are also one view, so a click listener set on either
        // replaces the other's.
        this.detailsButton = tvViewDetails;
        this.playSoundButton = playSoundButton;
        this.actionButton = actionButton;
    }
}
