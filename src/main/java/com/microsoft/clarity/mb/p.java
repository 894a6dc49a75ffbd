package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cyreza.android.stg.R;

/**
 * The binding DataBinderMapperImpl builds for layout activity_splash: finds the layout's views by id.
 */
public class p extends o {
    public p(DataBindingComponent bindingComponent, View root) {
        // Fails with a ClassCastException if splash_animation is not a LottieAnimationView.
        super(bindingComponent, root,
                root.findViewById(R.id.splash_animation));
    }
}
