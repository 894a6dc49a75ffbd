package com.microsoft.clarity.common

/**
 * The chosen image resource, sent once as an Event.
 */
typealias ImageResourcesEvent = com.cyreza.utils.Event<String>
