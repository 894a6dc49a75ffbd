/*
 * Extension helpers for screens: clickable and styled text spans, resource lookups, post-layout
 * ellipsizing, input checks, property bundling and a switch to the main dispatcher.
 * setClickableText is the full clickable-text path: it enables link movement so spans get taps,
 * clears the highlight, then builds the text with createClickableText. createClickableSpan instead
 * styles an existing SpannableString in place and returns that same object, so calls can be
 * chained. ellipsizeDynamic defers its work because the view's height is only known after layout.
 */
package com.cyreza.utils

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.Patterns
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.segment.analytics.n_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import le.g_2
import kotlin.math.ceil

fun TextView.setClickableText(
    str: String,
    range: g_2,
    color: Int = Color.RED,
    bold: Boolean = false,
    underline: Boolean = false,
    clickListener: View.OnClickListener
) {
    // Without LinkMovementMethod a ClickableSpan never receives touch events; the transparent
    // highlight hides the tint drawn while the span is pressed.
    movementMethod = LinkMovementMethod.getInstance()
    highlightColor = Color.TRANSPARENT
    text = str.createClickableText(range, color, bold, underline, clickListener)
}

fun Context.getColorCompat(colorRes: Int) = ContextCompat.getColor(this, colorRes)

fun Fragment.getFragmentColor(colorRes: Int) = requireContext().getColorCompat(colorRes)

fun Context.getDimensionPixels(dimenRes: Int) = resources.getDimensionPixelSize(dimenRes)

fun TextView.ellipsizeDynamic(text: String) {
    this.text = text
    // Posted so it runs after layout; run earlier, height is 0, so maxLines would become ceil(0) =
    // 0 and no text would show.
    post { applyDynamicEllipsis() }
}

// Limits the line count to what fits into the measured height
private fun TextView.applyDynamicEllipsis() {
    // Rounds up, so a partly visible last line still counts: height 100 px with lineHeight 30
    // gives ceil(3.33) = 4 lines.
    val linesCanDisplay = ceil(height.toFloat().div(lineHeight)).toInt()
    maxLines = linesCanDisplay
    ellipsize = TextUtils.TruncateAt.END
}

fun String.isEmailValid(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()

/**
 * Checks length only, so any six characters pass, spaces included; "abc12" (5 characters) fails.
 */
fun String.isPasswordValid(): Boolean = this.length >= 6

fun SpannableString.createClickableSpan(
    range: g_2,
    underline: Boolean = true,
    bold: Boolean = true,
    color:Int? = null,
    view: TextView? = null,
    onClick: () -> Unit,
): SpannableString {
    setSpan(object : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            // super is not called, so with a null color the paint is left as is and the span draws
            // like plain text; underline comes only from the UnderlineSpan below.
            color?.let {
                ds.color = it
                ds.bgColor = Color.TRANSPARENT
            }
        }

        override fun onClick(widget: View) {
            onClick.invoke()
            view?.clearFocus()
            view?.invalidate()
        }
    }, range.a(), range.b(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    if (underline) {
        setSpan(UnderlineSpan(), range.a(), range.b(), 0)
    }

    if (bold) {
        setSpan(StyleSpan(android.graphics.Typeface.BOLD), range.a(), range.b(), 0)
    }

    return this
}

fun buildProperties(vararg pairs: Pair<String, Any?>): n_2 {
    val properties = n_2()
    // Copies each pair into a fresh n_2 through m, in argument order.
    pairs.forEach { (key, value) -> properties.m(key, value) }
    return properties
}

fun CharSequence.createClickableText(
    range: g_2,
    color: Int,
    bold: Boolean,
    underline: Boolean,
    clickListener: View.OnClickListener
) =
    SpannableString(this).apply {
        setSpan(
            object : ClickableSpan() {

                override fun onClick(widget: View) {
                    clickListener.onClick(widget)
                }

                // Replaces the default link styling with the given color and underline flag; bold
                // needs the separate StyleSpan below.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = color
                    ds.isUnderlineText = underline
                }

            },
            range.a(),
            range.b(),
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        if (bold) setSpan(
            StyleSpan(android.graphics.Typeface.BOLD),
            range.a(),
            range.b(),
            0
        )
    }

/**
 * Runs block on Dispatchers.Main, then resumes the caller in its own context with the result;
 * exceptions thrown by block reach the caller.
 */
suspend fun <T> withMainContext(block: suspend () -> T): T {
    return withContext(Dispatchers.Main) {
        block()
    }
}
