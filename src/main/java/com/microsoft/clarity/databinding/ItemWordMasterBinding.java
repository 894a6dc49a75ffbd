package com.microsoft.clarity.databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.microsoft.clarity.mb.BoundLayout;
import com.microsoft.clarity.wordmaster.WordItem;

/**
 * Binding of layout word_master_answer_card, one tile of a Word Master card: its card and text,
 * and the item it shows (the layout's variable item: setting it shows the item's text).
 */
public abstract class ItemWordMasterBinding extends BoundLayout {
    public final MaterialCardView container;
    public final TextView tvWord;
    /**
     * This is null until a subclass's setItem stores an item; getItem returns it as is.
     */
    protected WordItem mItem;

    protected ItemWordMasterBinding(Object bindingComponent, View root, MaterialCardView container, TextView tvWord) {
        super(bindingComponent, root);
        this.container = container;
        this.tvWord = tvWord;
    }

    public WordItem getItem() {
        return mItem;
    }

    /**
     * Abstract, so the subclass decides how the item is stored and shown; this class only reads
     * mItem.
     */
    public abstract void setItem(WordItem item);
}
