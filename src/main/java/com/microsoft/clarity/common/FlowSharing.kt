package com.microsoft.clarity.common

import kotlinx.coroutines.flow.SharingStarted

/**
 * Another name of the view models' default SharingStarted policy (ce.i.a()).
 */
object FlowSharing {
    /**
     * Makes the same call as defaultSharingStarted(); change both together so the view models
     * agree.
     */
    fun defaultStarted(): SharingStarted = com.microsoft.clarity.ce.i.a()
}
