package com.microsoft.clarity.xc

/**
 * Release name of the catalog's list adapter, the map-driven com.microsoft.clarity.yc.i.
 */
typealias a = com.microsoft.clarity.yc.i
