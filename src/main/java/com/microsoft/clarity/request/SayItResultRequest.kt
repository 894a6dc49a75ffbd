package com.microsoft.clarity.request

/**
 * The say-it upload's parameters under their readable name, com.microsoft.clarity.Tb.a.
 */
typealias SayItResultRequest = com.microsoft.clarity.Tb.a
