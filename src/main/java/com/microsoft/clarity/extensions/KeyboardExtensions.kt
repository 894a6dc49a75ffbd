package com.microsoft.clarity.extensions

import android.text.InputType
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment

/** Shows the soft keyboard for this view in the window. */
fun View.showKeyboard(window: Window?) {
    // Without a window, nothing happens.
    window ?: return
    WindowCompat.getInsetsController(window, this).show(WindowInsetsCompat.Type.ime())
}

/** Hides the soft keyboard of the window. */
fun View.hideKeyboard(window: Window?) {
    window ?: return
    WindowCompat.getInsetsController(window, this).hide(WindowInsetsCompat.Type.ime())
}

/** Whether the soft keyboard is shown. */
fun WindowInsetsCompat.isKeyboardVisible(): Boolean = isVisible(WindowInsetsCompat.Type.ime())

/**
 * Makes this a text box of several lines whose keyboard still shows its action key (Done, say)
 * instead of a new-line key.
 */
fun EditText.configureInput() {
    // More than one line without horizontal scrolling lets long text wrap.
    isSingleLine = false
    maxLines = Int.MAX_VALUE
    setHorizontallyScrolling(false)
    // TYPE_TEXT_FLAG_MULTI_LINE is left out of the raw input type, so the keyboard keeps its
    // action key.
    setRawInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
}

/** Hides the soft keyboard that the view (or the window's focused view) has open. */
fun Fragment.hideKeyboard(view: View, window: Window?) {
    // The keyboard belongs to the focused window, so its focused view is tried first and view is
    // the fallback.
    val target = window?.currentFocus ?: view
    // Flag 0 hides the keyboard however it was shown.
    view.context.getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(target.windowToken, 0)
}
