package com.microsoft.clarity.api

/**
 * The v2 REST API under its readable name: one interface with `hb.f`.
 */
typealias RestApiV2 = com.microsoft.clarity.hb.f
