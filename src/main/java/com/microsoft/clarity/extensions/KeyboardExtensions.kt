package com.microsoft.clarity.extensions

import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

/** Hides the soft keyboard that the view (or the window's focused view) has open. */
fun Fragment.hideKeyboard(view: View, window: Window?) {
    val target = window?.currentFocus ?: view
    view.context.getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(target.windowToken, 0)
}
