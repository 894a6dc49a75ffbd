package com.microsoft.clarity.resources.keys

/**
 * Argument keys of the show details screen's Directions: the flashcard details sheet's selected
 * word.
 */
object ArgumentKeys {
    /**
     * This key must match the argument's name in the navigation graph.
     */
    const val ARGUMENT_KEY = "selectedWordId"
}
