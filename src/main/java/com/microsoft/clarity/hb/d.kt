package com.microsoft.clarity.hb

/**
 * API on the 120-second client (TimeoutNetworkModule.provideDefaultApi); nothing calls it yet.
 */
interface d
