package com.microsoft.clarity.extensions

import android.view.View

/** A disabled view takes no taps and shows faded; enabled again, it shows as usual. */
fun View.setDisabled(disabled: Boolean) {
    isEnabled = !disabled
    // Half opacity marks the disabled state, and enabling the view restores full opacity.
    alpha = if (disabled) 0.5f else 1f
}
