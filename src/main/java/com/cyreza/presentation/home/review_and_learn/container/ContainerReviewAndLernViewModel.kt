/*
 * ViewModel for the review-and-learn container screen. It resolves a review item's show title into
 * showIdFlow and schedules a rate-app dialog through rateDialogFlow. It forwards star ratings to
 * the user gateway and analytics, and starts catalog and words-to-learn refreshes. Most coroutines
 * run in viewModelScope with exceptionHandler, so their failures are logged rather than
 * propagated.
 */
package com.cyreza.presentation.home.review_and_learn.container

import androidx.lifecycle.viewModelScope
import com.cyreza.domain.AnalyticsEvent
import com.cyreza.domain.AnalyticsLogger
import com.cyreza.domain.LocalStorage
import com.cyreza.domain.models.review.DataReviewModel
import com.cyreza.domain.models.show.ShowInfo
import com.cyreza.domain.usecases.home.show.GetShowUseCase
import com.cyreza.domain.usecases.user.UserGatewayInterface
import com.cyreza.presentation.BaseViewModel
import usecases.UpdateCatalogUseCase
import usecases.UpdateWordsToLearnUseCase
import results.unwrapOrNull
import logging.Logger
import java.util.Calendar
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ContainerReviewAndLernViewModel(
    private val getShowUseCase: GetShowUseCase,
    private val localStorageInterface: LocalStorage,
    private val userGatewayInterface: UserGatewayInterface,
    private val updateWordsToLearnUseCase: UpdateWordsToLearnUseCase,
    private val updateCatalogUseCase: UpdateCatalogUseCase,
    private val analyticsLogger: AnalyticsLogger,
) : BaseViewModel() {

    /**
     * Holds the resolved show title. It is empty until setShowId completes, and stays empty if the
     * lookup fails or the show has no title.
     */
    val showIdFlow = MutableStateFlow("")

    /**
     * Only ever set to true here, 25 seconds after openDialog; resetting it is left to observers.
     */
    val rateDialogFlow = MutableStateFlow(false)

    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Logger.logError(throwable)
    }

    fun openDialog() {
        val isReviewEnabled = localStorageInterface.isReviewEnabled()
        if (isReviewEnabled) {
            // Date.toString yields day, time to the second, zone and year, so the comparison below
            // matches only the exact stored string.
            val calendar = Calendar.getInstance()
            val currentDate = calendar.time.toString()
            val lastReviewDate = localStorageInterface.lastReviewDate()

            // Both branches raise the dialog after the same 25-second delay; only this one also
            // logs rate_us_loaded.
            if (lastReviewDate != currentDate) {
                viewModelScope.launch(exceptionHandler) {
                    delay(25000)
                    rateDialogFlow.value = true
                    analyticsLogger.logEvent("rate_us_loaded", "rate_us_loaded" to "")
                }
            } else if (lastReviewDate == currentDate) {
                viewModelScope.launch(exceptionHandler) {
                    delay(25000)
                    rateDialogFlow.value = true
                }
            }
        }
    }

    fun sendEvent() {
        launch(exceptionHandler) {
            analyticsLogger.track(
                AnalyticsEvent.ReviewEvent.create(
                    ""
                )
            )
        }
    }

    fun sendReview(rating: Float?) {
        viewModelScope.launch(exceptionHandler) {
            // A null rating throws here. exceptionHandler then logs it, and neither the submission
            // nor the analytics events below happen.
            userGatewayInterface.submitRating(rating!!)
            analyticsLogger.track(
                AnalyticsEvent.ReviewRatedEvent.create(
                    rating.toString()
                )
            )
            analyticsLogger.logEvent("rate_us_app_store", "rate_us_app_store" to rating)
        }
    }

    fun disableReviewPrompt() {
        localStorageInterface.setReviewPromptShown(false)
    }

    fun setShowId(showId: DataReviewModel) {
        viewModelScope.launch(exceptionHandler) {
            // A failed or empty lookup falls back to an empty title.
            val showIdd = getShowUseCase.execute(showId.id()).unwrapOrNull<ShowInfo?>()?.title
                ?: ""
            showIdFlow.value = showIdd
            // The child coroutine reads showIdFlow 300 ms later, so a second setShowId call in
            // between changes the logged title.
            launch {
                delay(300L)
                analyticsLogger.logEvent(
                    "review_session_start",
                    "language" to localStorageInterface.language(),
                    "Title" to showIdFlow.value
                )
            }
        }
    }

    /**
     * Runs the use case with Unit input and ignores its result.
     */
    fun updateCatalog() {
        viewModelScope.launch {
            updateCatalogUseCase.execute(Unit)
        }
    }

    fun saveTitle(it: String) {
        localStorageInterface.saveTitle(it)
    }

    /**
     * Same pattern as updateCatalog: the result is discarded and no exception handler is attached.
     */
    fun updateWordsToLearn() {
        viewModelScope.launch {
            updateWordsToLearnUseCase.execute(Unit)
        }
    }
}
