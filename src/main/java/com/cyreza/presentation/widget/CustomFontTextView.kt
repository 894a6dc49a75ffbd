/*
 * AppCompat text view; @JvmOverloads turns its constructor into the one-, two- and three-argument
 * forms that layout inflation and Java callers use.
 */
package com.cyreza.presentation.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class CustomFontTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun setFont(font: String) {}
}
