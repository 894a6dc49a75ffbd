package com.cyreza.utils

/**
 * Readable name of the LiveData that delivers each value once, com.microsoft.clarity.ce.l.
 */
typealias SingleLiveEvent<T> = com.microsoft.clarity.ce.l<T>
