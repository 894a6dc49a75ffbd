// Stand-in for part of the app's vendored card-stack library (com.cyreza.cardsstackview), of which
// the tree holds only Duration.java and no registry serves a copy: the directions a card leaves in.
package com.cyreza.cardsstackview

/** The direction a card is swiped away in. */
enum class Direction {
    Left,
    Right,
    Top,
    Bottom;

    companion object {
        /** Left and right, the directions of a horizontal stack. */
        @JvmField
        val HORIZONTAL: List<Direction> = listOf(Left, Right)
    }
}
