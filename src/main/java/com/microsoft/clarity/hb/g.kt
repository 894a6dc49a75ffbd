package com.microsoft.clarity.hb

/**
 * Library API (NetworkModule.provideLibraryApi); nothing calls it yet.
 */
interface g
