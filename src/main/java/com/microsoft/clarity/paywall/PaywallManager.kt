package com.microsoft.clarity.paywall

/** The paywall events' manager (com.microsoft.clarity.pe.b). */
typealias PaywallManager = com.microsoft.clarity.pe.b
