/*
 * Builds the upgrade-to-premium view model and the recommendation pop-up's view model by hand,
 * with collaborators from the application's UseCasesEntryPoint and SettingsEntryPoint. The
 * screen's argument goes in through a SavedStateHandle as the enum's value. Each state flow under
 * test is collected in the view model's own scope, and the main looper is idled before its value
 * is read.
 */
package com.cyreza.presentation.freemium

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.cyreza.CyreZaApplication
import com.cyreza.android.stg.R
import com.cyreza.di.SettingsEntryPoint
import com.cyreza.di.UseCasesEntryPoint
import com.cyreza.presentation.freemium.firstvisit.UpdateToPremiumRecommendationPopupStatus
import com.cyreza.presentation.freemium.firstvisit.UpdateToPremiumRecommendationPopupViewModel
import dagger.hilt.EntryPoints
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The upgrade-to-premium sheet's and the premium recommendation pop-up's view models, from the
 * application's Hilt graph.
 */
@RunWith(RobolectricTestRunner::class)
class UpgradeToPremiumTest {

    private val app = RuntimeEnvironment.getApplication() as CyreZaApplication
    private val graph = EntryPoints.get(app, UseCasesEntryPoint::class.java)
    private val settings = EntryPoints.get(app, SettingsEntryPoint::class.java)

    private fun videoVisibleFor(source: UpgradeToPremiumSource): Boolean {
        val viewModel = UpgradeToPremiumViewModel(
            SavedStateHandle(mapOf("source" to source.value)), graph.getUserSubscriptionUseCase(),
            settings.purchaseSubscriptionUseCase(), settings.billingManager(), settings.paymentsAnalyticHelper(),
            graph.localStorage()
        )
        // The empty collector subscribes to isVideoVisible, and idling the looper lets its
        // upstream run before value is read.
        viewModel.viewModelScope.launch { viewModel.isVideoVisible.collect {} }
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.isVideoVisible.value
    }

    @Test
    fun theVideoShowsExceptForAQuiz() {
        assertEquals(true, videoVisibleFor(UpgradeToPremiumSource.FROM_SHOW))
        // Of the two sources checked, only FROM_QUIZ hides the video.
        assertEquals(false, videoVisibleFor(UpgradeToPremiumSource.FROM_QUIZ))
    }

    @Test
    fun onlyTheTimeIsUpPopUpOffersTheYearlyPlan() {
        fun popUp(status: UpdateToPremiumRecommendationPopupStatus): UpdateToPremiumRecommendationPopupViewModel {
            val viewModel = UpdateToPremiumRecommendationPopupViewModel(
                SavedStateHandle(mapOf("status" to status.value)), settings.context(), graph.localStorage(),
                settings.billingManager(), settings.purchaseSubscriptionUseCase(), graph.getUserSubscriptionUseCase(),
                settings.paymentsAnalyticHelper()
            )
            viewModel.viewModelScope.launch { viewModel.isYearlyPlanVisible.collect {} }
            // Both flows are collected, so the title settles as well as the plan's visibility.
            viewModel.viewModelScope.launch { viewModel.titleText.collect {} }
            shadowOf(Looper.getMainLooper()).idle()
            return viewModel
        }
        val timeIsUp = popUp(UpdateToPremiumRecommendationPopupStatus.TIME_IS_UP)
        assertEquals(true, timeIsUp.isYearlyPlanVisible.value)
        // TIME_IS_UP gives both the yearly plan and the time_is_up_title text, while FIRST_VISIT
        // hides the yearly plan.
        assertEquals(app.getString(R.string.time_is_up_title), timeIsUp.titleText.value)
        assertEquals(false, popUp(UpdateToPremiumRecommendationPopupStatus.FIRST_VISIT).isYearlyPlanVisible.value)
    }
}
