package com.microsoft.clarity.ke

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/**
 * Clickable-text helpers: a part of a text drawn in a colour (bold, underlined or in a typeface
 * as asked) that runs onClick when tapped.
 */
object B {

    /** Shows text in view with the range made clickable. */
    @JvmStatic
    fun b(
        view: TextView,
        text: String,
        range: IntRange,
        color: Int,
        isUnderline: Boolean = false,
        isBold: Boolean = false,
        textSize: Float = 0f,
        typeface: Typeface? = null,
        onClick: View.OnClickListener,
    ) {
        val spannable = SpannableString(text)
        d(spannable, range, isBold, isUnderline, color, typeface, onClick)
        // Zero or less keeps the view's current size. A positive value is taken in sp.
        if (textSize > 0f) view.textSize = textSize
        view.text = spannable
        // Without LinkMovementMethod the span is drawn but taps never reach it.
        view.movementMethod = LinkMovementMethod.getInstance()
    }

    /** Makes the range of the spannable clickable; the end is kept within the text. */
    @JvmStatic
    fun d(
        spannable: SpannableString,
        range: IntRange,
        isBold: Boolean = false,
        isUnderline: Boolean = false,
        color: Int,
        typeface: Typeface? = null,
        onClick: View.OnClickListener,
    ) {
        val span = object : ClickableSpan() {
            override fun onClick(widget: View) = onClick.onClick(widget)

            override fun updateDrawState(paint: TextPaint) {
                paint.color = color
                paint.isUnderlineText = isUnderline
                paint.isFakeBoldText = isBold
                // A null typeface leaves the paint's own typeface in place.
                if (typeface != null) paint.typeface = typeface
            }
        }
        // range.last is used as the exclusive end and cut to the text's length. For example, 6..20
        // on a 12-character text spans 6 until 12. range.first is not cut, so it must lie within
        // the text.
        spannable.setSpan(span, range.first, minOf(range.last, spannable.length), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
