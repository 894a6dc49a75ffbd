package com.cyreza.data.repositories

import com.cyreza.domain.models.SupportedLanguage
import kotlinx.coroutines.Dispatchers
import com.microsoft.clarity.Pb.d
import com.microsoft.clarity.Ua.u
import com.microsoft.clarity.Va.a
import com.microsoft.clarity.jb.k
import kotlinx.coroutines.withContext
import javax.inject.Inject

class LanguagesRepositoryImpl @Inject constructor(
    private val languagesDao: u,
    private val languagesGatewayInterface: d,
) : k {
    // Returns the cached languages, fetching them when the cache is empty.
    override suspend fun a(): List<SupportedLanguage> = withContext(Dispatchers.IO) {
        // The cached list is mapped first; the gateway is called only when it is empty.
        val languages = languagesDao.c().map(SupportedLanguage::fromEntity)
        languages.ifEmpty { b() }
    }

    // Fetches the languages from the gateway and stores them in the cache.
    override suspend fun b(): List<SupportedLanguage> = withContext(Dispatchers.IO) {
        // Fetched entities are written to the cache before returning, so later reads hit the
        // cache.
        val languagesEntity = languagesGatewayInterface.a().map { a.h_3.a(it) }
        languagesDao.d(languagesEntity)
        // The result is built from the same entities that were stored, keeping the return value
        // and cache in step.
        languagesEntity.map(SupportedLanguage::fromEntity)
    }
}
