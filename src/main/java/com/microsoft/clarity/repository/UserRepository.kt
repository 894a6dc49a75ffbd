package com.microsoft.clarity.repository

/**
 * Readable name of the user repository, com.microsoft.clarity.jb.o.
 */
typealias UserRepository = com.microsoft.clarity.jb.o
