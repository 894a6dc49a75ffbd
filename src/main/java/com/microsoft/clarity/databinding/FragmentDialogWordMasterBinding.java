/*
 * Holds the word master dialog's views, passed once to the protected constructor and kept as final
 * fields. Because the class is abstract, it is only created through a subclass that supplies these
 * views and the root.
 */
package com.microsoft.clarity.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import com.cyreza.cardsstackview.CardStackView;
import com.microsoft.clarity.mb.BoundLayout;
import com.microsoft.clarity.mb.w1;

/**
 * Binding of layout fragment_dialog_word_master, word master: the header, the cards and the
 * spaced-repetition popup.
 */
public abstract class FragmentDialogWordMasterBinding extends BoundLayout {
    public final w1 layoutTop;
    public final CardStackView rvCards;
    /**
     * A ComposeView shows nothing until setContent is called on it, so the popup's content is not
     * part of this layout.
     */
    public final ComposeView composeSrsPopup;

    protected FragmentDialogWordMasterBinding(Object bindingComponent, View root, w1 layoutTop, CardStackView rvCards, ComposeView composeSrsPopup) {
        super(bindingComponent, root);
        this.layoutTop = layoutTop;
        this.rvCards = rvCards;
        this.composeSrsPopup = composeSrsPopup;
    }
}
