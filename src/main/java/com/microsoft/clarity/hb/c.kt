package com.microsoft.clarity.hb

/**
 * Core API of the v1 base URL (NetworkModule.provideCoreApi); nothing calls it yet.
 */
interface c
