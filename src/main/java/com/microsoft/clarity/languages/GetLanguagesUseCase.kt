package com.microsoft.clarity.languages

/**
 * Readable name of the languages use case, com.microsoft.clarity.Pb.c.
 */
typealias GetLanguagesUseCase = com.microsoft.clarity.Pb.c
