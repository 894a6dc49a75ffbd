package com.microsoft.clarity.repository

/**
 * Readable name of the app-wide refresh signals, com.microsoft.clarity.jb.j.
 */
typealias GlobalObserverRepository = com.microsoft.clarity.jb.j
