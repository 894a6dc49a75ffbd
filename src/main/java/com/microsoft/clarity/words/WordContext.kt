package com.microsoft.clarity.words

/**
 * Readable name of GetContextWordAudioUseCase's parameters, com.microsoft.clarity.Wb.c.
 */
typealias WordContext = com.microsoft.clarity.Wb.c
