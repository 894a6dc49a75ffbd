package com.microsoft.clarity.requests

/**
 * Readable name of the Word Master words request, com.microsoft.clarity.Ib.a.
 */
typealias WordMasterWordsRequest = com.microsoft.clarity.Ib.a
