package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cyreza.android.stg.R;

/**
 * The binding DataBinderMapperImpl builds for layout fragment_dialog_say_it: finds the layout's views by id.
 */
public class w0 extends v0 {
    public w0(DataBindingComponent bindingComponent, View root) {
        // The six ids go in order to the superclass's parameters; swapping two views of the same
        // type would still compile but bind the wrong view.
        super(bindingComponent, root,
                root.findViewById(R.id.btn_close),
                root.findViewById(R.id.tv_sentence),
                root.findViewById(R.id.btn_play_sentence),
                root.findViewById(R.id.tv_timer),
                root.findViewById(R.id.progress),
                root.findViewById(R.id.btn_record));
    }
}
