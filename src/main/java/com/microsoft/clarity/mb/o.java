package com.microsoft.clarity.mb;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding of layout activity_splash, the splash screen: its animation (A).
 */
public abstract class o extends BoundLayout {
    public final LottieAnimationView A;

    /**
     * A is the only view; the subclass has already found it.
     */
    protected o(Object bindingComponent, View root, LottieAnimationView A) {
        super(bindingComponent, root);
        this.A = A;
    }
}
