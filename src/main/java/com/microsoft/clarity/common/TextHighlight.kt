package com.microsoft.clarity.common

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.widget.TextView

/** Shows every occurrence of the word in this view's text in bold (case ignored). */
fun TextView.highlightWord(word: String) {
    val content = text?.toString().orEmpty()
    // An empty word would match at every index and loop forever.
    if (word.isEmpty() || content.isEmpty()) return
    val spannable = SpannableString(content)
    var start = content.indexOf(word, ignoreCase = true)
    while (start >= 0) {
        spannable.setSpan(StyleSpan(Typeface.BOLD), start, start + word.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The search resumes past the match, so overlaps are skipped: "aa" in "aaa" is bolded
        // once.
        start = content.indexOf(word, start + word.length, ignoreCase = true)
    }
    text = spannable
}
