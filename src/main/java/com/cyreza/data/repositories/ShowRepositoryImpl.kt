package com.cyreza.data.repositories

import com.microsoft.clarity.jb.n
import com.microsoft.clarity.tb.f
import javax.inject.Inject

/**
 * The show repository. No backend endpoint for the freemium time is known to the app's APIs, so
 * the free watch time is the one last stored.
 */
class ShowRepositoryImpl @Inject constructor(
    private val localStorage: f,
) : n {
    override suspend fun g(): Long = localStorage.o()
}
