package com.microsoft.clarity.mb;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.DataBindingUtil;

import com.cyreza.android.stg.R;

/**
 * Binding of layout radio_button_choose_season, one season choice: the radio button (A), which is
 * also the root.
 */
public abstract class q3 extends BoundLayout {
    public final RadioButton A;

    protected q3(Object bindingComponent, View root, RadioButton A) {
        super(bindingComponent, root);
        this.A = A;
    }

    /** Inflates layout radio_button_choose_season, unattached, and returns its binding. */
    public static q3 P(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied; the container it is later
        // added to sets its layout params.
        return DataBindingUtil.inflate(inflater, R.layout.radio_button_choose_season, null, false);
    }
}
