package com.microsoft.clarity.Kd

/**
 * ReviewAndLearnWordListAction: what the vocabulary list is asked to do; a = reload its pages.
 */
sealed class d {
    /** Reload the list. */
    object a : d()
}
