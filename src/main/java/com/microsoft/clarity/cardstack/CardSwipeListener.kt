package com.microsoft.clarity.cardstack

/**
 * Readable name of the card stack's callbacks, com.cyreza.cardsstackview.CardStackListener.
 */
typealias CardSwipeListener = com.cyreza.cardsstackview.CardStackListener
