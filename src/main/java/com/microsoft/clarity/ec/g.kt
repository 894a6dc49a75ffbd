package com.microsoft.clarity.ec

/** The obfuscated name of a plan's price, com.microsoft.clarity.billing.ProductPrice. */
typealias g = com.microsoft.clarity.billing.ProductPrice
