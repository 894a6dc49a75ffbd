// Stand-in for part of the app's vendored card-stack library (com.cyreza.cardsstackview), of which
// the tree holds only Duration.java and no registry serves a copy: how the top card may be swiped.
package com.cyreza.cardsstackview

/** Whether the top card leaves by a call (CardStackView.swipe), by the user's drag, or both. */
enum class SwipeableMethod(val canSwipeAutomatically: Boolean, val canSwipeManually: Boolean) {
    AutomaticAndManual(true, true),
    Automatic(true, false),
    Manual(false, true),
    None(false, false),
}
