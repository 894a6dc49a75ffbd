package com.microsoft.clarity.ke

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/**
 * The text with the characters from range.first up to (not including) range.last drawn in the given
 * colour; the end is kept within the text.
 */
fun String.f(range: IntRange, color: Int): CharSequence =
    SpannableString(this).apply {
        // As in B.d, last is the exclusive end, cut to the length. first is not cut and must lie
        // within the text.
        setSpan(ForegroundColorSpan(color), range.first, minOf(range.last, length), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
