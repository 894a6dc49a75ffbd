/*
 * Holds the search screen's views, filled once by the protected constructor and exposed as final
 * fields. The results list and the filter row are held next to a ScrollView field, and this class
 * links none of them.
 */
package com.microsoft.clarity.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.microsoft.clarity.mb.BoundLayout;

/**
 * Binding of layout fragment_search, search: back, the search box, filters, results and back-to-
 * top.
 */
public abstract class FragmentSearchBinding extends BoundLayout {
    public final ImageView btnBack;
    /**
     * This is the framework android.widget.SearchView, so its query listener must be the
     * framework's SearchView.OnQueryTextListener, not the AppCompat one.
     */
    public final SearchView svSearch;
    public final ScrollView scrollView;
    /**
     * A plain LinearLayout shows only the child views it is given; it has no adapter.
     */
    public final LinearLayout llFilters;
    public final TextView tvShowingResultsFor;
    public final RecyclerView rvSearchResults;
    public final ImageButton btnBackToTop;

    protected FragmentSearchBinding(Object bindingComponent, View root, ImageView btnBack, SearchView svSearch, ScrollView scrollView, LinearLayout llFilters, TextView tvShowingResultsFor, RecyclerView rvSearchResults, ImageButton btnBackToTop) {
        super(bindingComponent, root);
        this.btnBack = btnBack;
        this.svSearch = svSearch;
        this.scrollView = scrollView;
        this.llFilters = llFilters;
        this.tvShowingResultsFor = tvShowingResultsFor;
        this.rvSearchResults = rvSearchResults;
        this.btnBackToTop = btnBackToTop;
    }
}
