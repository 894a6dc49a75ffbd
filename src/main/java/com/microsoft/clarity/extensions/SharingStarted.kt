package com.microsoft.clarity.extensions

import kotlinx.coroutines.flow.SharingStarted

/**
 * The view models' SharingStarted policy for stateIn, com.microsoft.clarity.ce.i.a().
 */
fun defaultSharingStarted(): SharingStarted = com.microsoft.clarity.ce.i.a()
