package com.microsoft.clarity.api

/**
 * The main REST API under its readable name: one interface with `hb.e`.
 */
typealias RestApi = com.microsoft.clarity.hb.e
