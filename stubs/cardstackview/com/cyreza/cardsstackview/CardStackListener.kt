// Stand-in for part of the app's vendored card-stack library (com.cyreza.cardsstackview), of which
// the tree holds only Duration.java and no registry serves a copy: the layout manager's callbacks.
package com.cyreza.cardsstackview

import android.view.View

/** What the stack tells its owner: a card came on top, was swiped away, left the screen. */
interface CardStackListener {
    /** The card at this adapter position is now the top card. */
    fun onCardAppeared(view: View?, position: Int)

    /** The top card was swiped away in this direction; the layout manager's topPosition moved on. */
    fun onCardSwiped(direction: Direction?)

    /** The card at this adapter position left the top of the stack. */
    fun onCardDisappeared(view: View?, position: Int)
}
