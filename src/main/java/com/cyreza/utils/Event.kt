package com.cyreza.utils

/**
 * Readable name of the one-shot LiveData event, com.microsoft.clarity.ce.e.
 */
typealias Event<T> = com.microsoft.clarity.ce.e<T>
