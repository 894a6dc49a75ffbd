package com.microsoft.clarity.mb;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.cyreza.android.stg.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of layout item_catalog_promoted_show_nested_list, the promoted shows row: title (A),
 * pages (C) and dots (D).
 */
public abstract class G1 extends BoundLayout {
    public final TextView A;
    public final ViewPager2 C;
    public final TabLayout D;

    protected G1(Object bindingComponent, View root, TextView A, ViewPager2 C, TabLayout D) {
        super(bindingComponent, root);
        this.A = A;
        this.C = C;
        this.D = D;
    }

    /** Inflates layout item_catalog_promoted_show_nested_list into root (attached when attachToRoot) and returns its binding. */
    public static G1 P(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The mapper picks the binding class for this layout, and the generic result is cast to G1
        // here, so another class throws ClassCastException. With attachToRoot false, root only
        // supplies layout params.
        return DataBindingUtil.inflate(inflater, R.layout.item_catalog_promoted_show_nested_list, root, attachToRoot);
    }
}
