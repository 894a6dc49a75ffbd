package com.microsoft.clarity.binding;

import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

import com.microsoft.clarity.mb.BoundLayout;

/**
 * Binding of layout word_popup_view_layout, the word popup: word, translation, tags and the
 * details link.
 */
public abstract class WordPopupViewLayoutBinding extends BoundLayout {
    public final TextView tvTitle;
    public final TextView tvSubtitle;
    public final ComposeView cvDescription;
    public final TextView tvViewDetails;

    protected WordPopupViewLayoutBinding(Object bindingComponent, View root, TextView tvTitle, TextView tvSubtitle, ComposeView cvDescription, TextView tvViewDetails) {
        super(bindingComponent, root);
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.cvDescription = cvDescription;
        this.tvViewDetails = tvViewDetails;
    }
}
