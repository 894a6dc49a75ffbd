package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cyreza.android.stg.R;
import com.cyreza.android.stg.databinding.FragmentMusicCatalogBinding;

/**
 * The binding DataBinderMapperImpl builds for layout fragment_music_catalog: finds the layout's views by id.
 */
public class Y0 extends FragmentMusicCatalogBinding {
    /**
     * Arguments follow the superclass constructor's order. The upgrade banner's included root is
     * wrapped in a V2 sharing this bindingComponent.
     */
    public Y0(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.iv_profile),
                new V2(bindingComponent, root.findViewById(R.id.layout_upgrade_banner)),
                root.findViewById(R.id.rv_music_catalog));
    }
}
