package com.microsoft.clarity.mb;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.cyreza.android.stg.R;

/**
 * Binding of layout item_search_result, one search or filter result: its thumbnail, title and
 * public title.
 */
public abstract class G2 extends BoundLayout {
    public final ImageView ivThumbnail;
    public final TextView tvTitle;
    public final TextView tvPublicTitle;

    protected G2(Object bindingComponent, View root, ImageView ivThumbnail, TextView tvTitle, TextView tvPublicTitle) {
        super(bindingComponent, root);
        this.ivThumbnail = ivThumbnail;
        this.tvTitle = tvTitle;
        this.tvPublicTitle = tvPublicTitle;
    }

    /** Inflates layout item_search_result for the given list and returns its binding. */
    public static G2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The mapper picks the binding class for item_search_result, and the result is cast to G2
        // at this return. With attachToParent false, parent only supplies layout params and the
        // row stays detached.
        return DataBindingUtil.inflate(inflater, R.layout.item_search_result, parent, attachToParent);
    }
}
