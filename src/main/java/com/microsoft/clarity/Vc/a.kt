package com.microsoft.clarity.Vc

/**
 * The word details' name of the app's video player holder, com.microsoft.clarity.Sb.d.
 */
typealias a = com.microsoft.clarity.Sb.d
