package com.microsoft.clarity.paywall

/**
 * Readable name of the paywall manager, com.microsoft.clarity.pe.b.
 */
typealias PaywallManager = com.microsoft.clarity.pe.b
