package com.microsoft.clarity.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.microsoft.clarity.mb.BoundLayout;

/**
 * Binding of layout fragment_hear_about_us, how did you hear about us: the list of answers.
 */
public abstract class HearAboutUsBinding extends BoundLayout {
    /**
     * No adapter is set here, so the answers appear only once one is attached.
     */
    public final RecyclerView recyclerView;

    protected HearAboutUsBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root);
        this.recyclerView = recyclerView;
    }
}
