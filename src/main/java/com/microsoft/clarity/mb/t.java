/*
 * Builds the catalogue binding by looking up each view under root and passing them to s in the
 * constructor's positional order; the search bar and daily challenge layouts are wrapped here in
 * new F2 and B objects built with the same binding component instead of being passed as bare
 * views.
 */
package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cyreza.android.stg.R;

/**
 * The binding DataBinderMapperImpl builds for layout catalog_fragment: finds the layout's views by id.
 */
public class t extends s {
    public t(DataBindingComponent bindingComponent, View root) {
        // Order alone decides the fields: btn_discover and btn_watchlist are both TextView, so
        // swapping them would compile yet rewire L and F; an id absent from the layout leaves its
        // field null.
        super(bindingComponent, root,
                root.findViewById(R.id.btn_profile),
                root.findViewById(R.id.btn_discover),
                root.findViewById(R.id.btn_watchlist),
                new F2(bindingComponent, root.findViewById(R.id.layout_search_bar)),
                new B(bindingComponent, root.findViewById(R.id.layout_daily_challenge)),
                root.findViewById(R.id.promo_compose),
                root.findViewById(R.id.catalog_list),
                root.findViewById(R.id.empty_view),
                root.findViewById(R.id.loading),
                root.findViewById(R.id.promotion_banner_container),
                root.findViewById(R.id.iv_promotion_banner),
                root.findViewById(R.id.btn_close_promotion_banner));
    }
}
