package com.microsoft.clarity.ce

/**
 * Release name of the one-shot LiveData event, com.cyreza.utils.Event.
 */
typealias e<T> = com.cyreza.utils.Event<T>
