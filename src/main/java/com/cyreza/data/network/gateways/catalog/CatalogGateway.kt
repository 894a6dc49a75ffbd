/*
 * Implements the catalog use case by forwarding each call to CatalogApi. Only the continue-watched
 * request also reads the access token from LocalStorage. Suspend methods return responses
 * directly, while the update check is exposed as a cold flow.
 */
package com.cyreza.data.network.gateways.catalog

import com.cyreza.data.network.models.response.CategoryResponse
import com.cyreza.data.network.models.response.ContinueWatchedResponse
import com.cyreza.data.network.models.response.StatisticResponse
import com.cyreza.data.network.models.response.UpdateModelResponse
import com.cyreza.domain.LocalStorage
import com.cyreza.domain.usecases.home.catalog.CatalogUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import qa.CatalogApi
import ta.ResultWrapper

class CatalogGateway(
  private val catalogAPI: CatalogApi,
  private val localStorageInterface: LocalStorage
): CatalogUseCase {

  override suspend fun getStatistic(): StatisticResponse {

    return catalogAPI.getStatistic()
  }

  override suspend fun getContinueWatched(): ContinueWatchedResponse {
    // The token is read from storage on every call, so the request always uses the token stored at
    // that moment.
    return catalogAPI.getContinueWatched(token = localStorageInterface.getAccessToken())
  }

  override suspend fun getCategory(categoryId: Int): CategoryResponse {
    // The getCategories response is unwrapped with getCategory, so callers get a single
    // CategoryResponse for the id.
    return catalogAPI.getCategories(id = categoryId)
      .getCategory()
  }

  override fun checkUpdate(version: String): Flow<ResultWrapper<UpdateModelResponse>> = flow {
    // Nothing is requested until the flow is collected. Loading comes first, and an exception
    // thrown by checkUpdate goes to the collector rather than being emitted.
    emit(ResultWrapper.Loading)
    emit(ResultWrapper.Success(catalogAPI.checkUpdate(platform = "android", version = version)))
  }
}
