/*
 * Defines a custom ConstraintLayout whose content comes entirely from the billing_view layout,
 * which every constructor inflates into this view.
 */
package com.cyreza.presentation.billing.ui

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyreza.android.stg.R

class BillingView : ConstraintLayout {

    constructor(context: Context) : super(context) {
        // All three constructors inflate the same layout with this view as parent, so the view has
        // identical children whether built from code or from XML.
        inflate(this.context, R.layout.billing_view, this)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        inflate(getContext(), R.layout.billing_view, this)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        inflate(getContext(), R.layout.billing_view, this)
    }

}
