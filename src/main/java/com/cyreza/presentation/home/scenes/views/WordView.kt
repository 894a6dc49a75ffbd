/*
 * Draws a centred, white, 13sp text label with default horizontal and small vertical padding taken
 * from dimension resources. Each of the three constructors calls the matching superclass
 * constructor and then applies the same styling, so a view built in code looks the same as one
 * inflated from XML. The text size is given in scaled pixels, so it follows the user's font scale.
 */
package com.cyreza.presentation.home.scenes.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.cyreza.android.stg.R
import words.WordUi

class WordView : AppCompatTextView {
    private var clicked = false

    /**
     * Anyone can read this, but only code inside this class can assign it.
     */
    var wordUI: WordUi? = null
        private set
    constructor(context: Context) : super(context) {
        gravity = Gravity.CENTER

        // padding_default sets the left and right padding and padding_small the top and bottom;
        // both are read as whole pixels.
        context.resources.getDimensionPixelSize(R.dimen.padding_default).also {
            val paddingTopBottom = context.resources.getDimensionPixelSize(R.dimen.padding_small)
            setPadding(it, paddingTopBottom, it, paddingTopBottom)
        }

        setTextColor(Color.WHITE)

        // COMPLEX_UNIT_SP multiplies by density and font scale; for example, at density 1 and font
        // scale 1.3, 13sp becomes 16.9px.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
    }

    private fun setWordViewBackground(wordUi: WordUi) {
        throw NullPointerException()
    }

    fun setClicked(clicked: Boolean) {
        this.clicked = clicked
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        gravity = Gravity.CENTER

        context.resources.getDimensionPixelSize(R.dimen.padding_default).also {
            val paddingTopBottom = context.resources.getDimensionPixelSize(R.dimen.padding_small)
            setPadding(it, paddingTopBottom, it, paddingTopBottom)
        }

        setTextColor(Color.WHITE)

        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
    }

    /**
     * The styling below runs after the superclass has applied attrs and the defStyleAttr style, so
     * the fixed gravity, colour, size and padding replace any values those set.
     */
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        gravity = Gravity.CENTER

        context.resources.getDimensionPixelSize(R.dimen.padding_default).also {
            val paddingTopBottom = context.resources.getDimensionPixelSize(R.dimen.padding_small)
            setPadding(it, paddingTopBottom, it, paddingTopBottom)
        }

        setTextColor(Color.WHITE)

        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
    }
}
