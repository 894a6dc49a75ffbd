package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cyreza.android.stg.R;
import com.microsoft.clarity.databinding.ItemWordMasterBinding;
import com.microsoft.clarity.wordmaster.WordItem;

/**
 * The binding DataBinderMapperImpl builds for layout word_master_answer_card: finds the layout's
 * views by id; the item's text is shown on the tile.
 */
public class P3 extends ItemWordMasterBinding {
    public P3(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.container),
                root.findViewById(R.id.tv_word));
    }

    @Override
    public void setItem(WordItem item) {
        // The item is stored as given, null included; a null item then clears the word instead of
        // throwing.
        mItem = item;
        tvWord.setText(item == null ? null : item.getText());
    }
}
