/*
 * FrameLayout subclass that only forwards the three standard view constructors, so it can be built
 * from code or inflated from XML, with or without a default style attribute.
 */
package com.cyreza.presentation.widget.onboarding_progress

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class OnboardingProgressView : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

}
