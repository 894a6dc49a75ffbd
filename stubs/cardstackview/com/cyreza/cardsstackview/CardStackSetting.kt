// Stand-in for part of the app's vendored card-stack library (com.cyreza.cardsstackview), of which
// the tree holds only Duration.java and no registry serves a copy: the stack's settings.
package com.cyreza.cardsstackview

/** How CardStackLayoutManager shows and swipes its cards. */
class CardStackSetting {
    /** The directions the top card may leave in (a swipe by call takes the first). */
    var directions: List<Direction> = Direction.HORIZONTAL
    var swipeableMethod: SwipeableMethod = SwipeableMethod.AutomaticAndManual
    var canScrollHorizontal: Boolean = true
    var canScrollVertical: Boolean = true
    /** How many cards are laid out, the top one included. */
    var visibleCount: Int = 3
    /** The scale of each card below the one above it. */
    var scaleInterval: Float = 0.95f
    /** How long the top card takes to leave. */
    var swipeDuration: Duration = Duration.Normal
}
