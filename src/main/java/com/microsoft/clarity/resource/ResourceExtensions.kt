package com.microsoft.clarity.resource

import com.microsoft.clarity.kb.a

/** The data of a success, or null (kb.b.a). */
fun <T> a<T>.unwrap(): T? = com.microsoft.clarity.kb.b.a(this)
