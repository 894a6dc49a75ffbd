package com.cyreza.data.network.gateways.show

/**
 * A static resource descriptor: the address the resource is played or read from.
 */
data class ResourceUrl(val url: String?)
