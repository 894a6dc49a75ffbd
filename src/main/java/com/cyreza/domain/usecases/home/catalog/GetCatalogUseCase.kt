package com.cyreza.domain.usecases.home.catalog

import com.cyreza.domain.FlowUseCase
import com.cyreza.domain.models.catalog.BaseDomainCategory
import com.cyreza.domain.models.catalog.CatalogType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import com.microsoft.clarity.jb.b as CatalogRepository
import javax.inject.Inject

/**
 * The stored catalog of a type, re-emitted each time it changes; a failure to read it arrives as a
 * failed result.
 */
class GetCatalogUseCase @Inject constructor(
    private val catalogRepository: CatalogRepository,
    dispatcher: CoroutineDispatcher,
) : FlowUseCase<CatalogType, List<BaseDomainCategory>>(dispatcher) {

    /**
     * Only the type's value reaches the repository, so two CatalogType entries sharing a value
     * read the same stored catalog.
     */
    override fun execute(parameters: CatalogType): Flow<com.microsoft.clarity.kb.a<List<BaseDomainCategory>>> =
        catalogRepository.e(parameters.value)
}
