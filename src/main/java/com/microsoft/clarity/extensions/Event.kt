package com.microsoft.clarity.extensions

/** The app's one-shot event (com.cyreza.utils.Event). */
typealias Event<T> = com.cyreza.utils.Event<T>
