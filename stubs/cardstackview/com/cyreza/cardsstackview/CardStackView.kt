// Stand-in for part of the app's vendored card-stack library (com.cyreza.cardsstackview), of which
// the tree holds only Duration.java and no registry serves a copy: the RecyclerView of the stack.
package com.cyreza.cardsstackview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/** A RecyclerView whose CardStackLayoutManager shows its items as a stack of cards. */
class CardStackView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : RecyclerView(context, attrs, defStyle) {

    /** Swipes the top card away, as the layout manager's settings allow. */
    fun swipe() {
        (layoutManager as? CardStackLayoutManager)?.swipe()
    }
}
