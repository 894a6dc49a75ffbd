package com.microsoft.clarity.hb

/**
 * API of the v2 base URL (NetworkModule.provideV2Api); nothing calls it yet.
 */
interface h
