/*
 * A FrameLayout with no behaviour of its own. Its constructors only forward to FrameLayout's, so
 * it can be created in code or inflated from XML with attributes and a default style attribute.
 */
package com.cyreza.presentation.widget.onboardingprogress;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class OnboardingProgressView extends FrameLayout {
    public OnboardingProgressView(Context context) {
        super(context);
    }

    public OnboardingProgressView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public OnboardingProgressView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}
