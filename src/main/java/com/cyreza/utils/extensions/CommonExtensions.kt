package com.cyreza.utils.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.ceil

fun booleanToOnOff(boolean: Boolean): String {
    return if (boolean) "on" else "off"
}

fun NestedScrollView.canScrollDown(): Boolean {
    return this.canScrollVertically(1) // 1 for scrolling down
}

fun Context.getColor(@ColorRes resId: Int): Int = ContextCompat.getColor(this, resId)

fun Context?.getDimensionPixelSizeOrZero(@DimenRes dimenResId: Int): Int {
    // Both a null context and a missing resources object yield 0.
    return this?.resources?.getDimensionPixelSize(dimenResId) ?: 0
}

fun Context.getDimenPixelSize(@DimenRes resId: Int): Int = resources.getDimensionPixelSize(resId)

fun Context.getDrawableCompat(@DrawableRes resId: Int): Drawable? = ContextCompat.getDrawable(this, resId)

fun TextView.setTextWithEllipsis(text: String) {
    this.text = text

    // Post so the view has been measured before its height is read
    this.post {
        // Calculate the max lines based on available height
        val height = this.height
        val lineHeight = this.lineHeight
        // Rounding up counts a partly visible last line, e.g. height 100 and line height 30 give 4
        // lines, so the cut-off fourth line is the one ellipsized.
        val maxLines = ceil(height.toFloat() / lineHeight).toInt()

        // Set max lines and ellipsize
        this.maxLines = maxLines
        this.ellipsize = TextUtils.TruncateAt.END
    }
}

/**
 * Whitespace-only text such as " " does not count as blank here.
 */
fun CharSequence.isBlankOrNull(): Boolean {
    // Return true if the CharSequence is empty or reads "null" (ignoring case)
    return this.length == 0 || this.toString().equals("null", ignoreCase = true)
}

fun String?.isNotNullOrEmpty() = this != null && this.isNotEmpty()

/** A web address that can be loaded. */
fun String?.isValid(): Boolean = !isNullOrBlank() && android.webkit.URLUtil.isValidUrl(this)

fun String.isValidEmail(): Boolean {
    return Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

fun String.isPasswordLengthValid(): Boolean {
    // Only the length is checked, so any six or more characters pass.
    return this.length >= 6
}

fun NestedScrollView.scrollToWhenLaidOut(targetY: Int, scrollDurationMs: Int) {
    // A pending layout can still change the scroll range, so scrolling waits for that pass as well
    // as for the first one.
    if (this.isLaidOut && !this.isLayoutRequested) {
        this.smoothScrollTo(0, targetY, scrollDurationMs)
    } else {
        // If not, we need to wait until the layout pass is complete before smooth scrolling
        this.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int,
                                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                // The listener removes itself first so the scroll runs once, not on every later
                // layout change.
                v?.removeOnLayoutChangeListener(this)
                // Smooth scroll to the target position
                this@scrollToWhenLaidOut.smoothScrollTo(0, targetY, scrollDurationMs)
            }
        })
    }
}


/**
 * Executes the given suspend block on the IO dispatcher.
 */
suspend fun <T> withIOContext(block: suspend () -> T): T = withContext(Dispatchers.IO) {
    block()
}

/**
 * Executes the given suspend block on the Main dispatcher.
 */
suspend fun <T> withMainContext(block: suspend () -> T): T = withContext(Dispatchers.Main) {
    block()
}
