/*
 * Builds the catalog's category list by fetching categories from the repository, putting a locally
 * made "most popular" entry first, and mapping every entry to a CatalogCategory. The extra entry
 * reuses the response's image URL and a localized title, which is why the Context is injected.
 */
package com.cyreza.domain.usecases.home.catalog

import android.content.Context
import com.cyreza.android.stg.R
import com.cyreza.data.network.models.response.CategoryShowResponse
import com.cyreza.data.repositories.CatalogRepository
import com.cyreza.domain.UseCase
import com.cyreza.domain.models.catalog.CatalogCategory
import com.cyreza.utils.CategoryUtils
import kotlinx.coroutines.CoroutineDispatcher

class GetCategoriesUseCase(
    private val catalogRepository: CatalogRepository,
    dispatcher: CoroutineDispatcher,
    private val context: Context
) : UseCase<Unit, List<CatalogCategory>>(dispatcher) {

    override suspend fun execute(parameters: Unit): List<CatalogCategory> {
        val response = catalogRepository.getCategories()

        // The synthetic entry is prepended, so the result holds one more item than the converted
        // shows and is never empty, even when the response has no shows.
        val catalogCategoriesResponse = getFakeMostPopularCategory(response.imageUrl)
            .plus(CategoryUtils.toShowResponses(response.shows))

        return catalogCategoriesResponse.map {
            CatalogCategory.fromResponse(it)
        }
    }

    private fun getFakeMostPopularCategory(imgUrl: String?): List<CategoryShowResponse> {
        // The id is fixed at 1 and isFree is false; imgUrl stays null when the response carries no
        // image URL.
        val category = CategoryShowResponse(
            id = 1,
            title = context.getString(R.string.text_most_popular),
            isFree = false,
            imgUrl = imgUrl
        )

        return listOf(category)
    }

    companion object {}
}
