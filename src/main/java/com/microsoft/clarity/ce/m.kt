@file:JvmName("m")

package com.microsoft.clarity.ce

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.widget.TextView

/** Shows the first occurrence of text in this view's text underlined in color. */
fun TextView.b(text: String, color: Int) {
    val spannable = SpannableString(this.text)
    val start = spannable.indexOf(text)
    // When the text is absent, the view is left unchanged.
    if (start == -1) return
    // Only the first match is styled, and both spans cover the same range.
    spannable.setSpan(ForegroundColorSpan(color), start, start + text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannable.setSpan(UnderlineSpan(), start, start + text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    // The spans show only once the text is reassigned.
    this.text = spannable
}

/** An average episode duration in seconds as whole minutes; a null duration is 0. */
fun Number?.m(): Number = (this?.toInt() ?: 0) / 60
