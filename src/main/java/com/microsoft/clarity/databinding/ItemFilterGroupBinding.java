package com.microsoft.clarity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.cyreza.android.stg.R;
import com.microsoft.clarity.mb.BoundLayout;

/**
 * Binding of layout filter_category, one group of search filters: its title and its options.
 */
public abstract class ItemFilterGroupBinding extends BoundLayout {
    public final TextView tvGroupTitle;
    public final LinearLayout llOptions;

    protected ItemFilterGroupBinding(Object bindingComponent, View root, TextView tvGroupTitle, LinearLayout llOptions) {
        super(bindingComponent, root);
        this.tvGroupTitle = tvGroupTitle;
        this.llOptions = llOptions;
    }

    /** Inflates layout filter_category, unattached, and returns its binding. */
    public static ItemFilterGroupBinding inflate(LayoutInflater inflater) {
        // A null parent with attach false means the caller must add getRoot() to a parent itself,
        // and the root's layout params are not applied.
        return DataBindingUtil.inflate(inflater, R.layout.filter_category, null, false);
    }
}
