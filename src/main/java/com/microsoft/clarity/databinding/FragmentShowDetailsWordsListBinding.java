/*
 * Holds the show's single word list, passed once to the protected constructor. The RecyclerView
 * shows nothing until an adapter and a layout manager are set on it.
 */
package com.microsoft.clarity.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.microsoft.clarity.mb.BoundLayout;

/**
 * Binding of layout fragment_show_details_words_list, the words of a show.
 */
public abstract class FragmentShowDetailsWordsListBinding extends BoundLayout {
    public final RecyclerView recyclerView;

    protected FragmentShowDetailsWordsListBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root);
        this.recyclerView = recyclerView;
    }
}
