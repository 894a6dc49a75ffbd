package com.cyreza.presentation.home.catalog

/**
 * Where the promotion banner leads.
 */
sealed class NavigationEvent {
    /** The page of the promoted show. */
    data class NavigateToShowDetails(val showId: Int) : NavigationEvent()
}
