package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding DataBinderMapperImpl builds for layout word_master_answer_card, which names no views.
 */
public class P3 extends BoundLayout {
    public P3(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
