package com.cyreza.presentation.freemium

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.cyreza.CyreZaApplication
import com.cyreza.di.SettingsEntryPoint
import com.cyreza.di.UseCasesEntryPoint
import dagger.hilt.EntryPoints
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The upgrade-to-premium sheet's view model, from the application's Hilt graph.
 */
@RunWith(RobolectricTestRunner::class)
class UpgradeToPremiumTest {

    private fun videoVisibleFor(source: UpgradeToPremiumSource): Boolean {
        val app = RuntimeEnvironment.getApplication() as CyreZaApplication
        val graph = EntryPoints.get(app, UseCasesEntryPoint::class.java)
        val settings = EntryPoints.get(app, SettingsEntryPoint::class.java)
        val viewModel = UpgradeToPremiumViewModel(
            SavedStateHandle(mapOf("source" to source.value)), graph.getUserSubscriptionUseCase(),
            settings.purchaseSubscriptionUseCase(), settings.billingManager(), settings.paymentsAnalyticHelper(),
            graph.localStorage()
        )
        viewModel.viewModelScope.launch { viewModel.isVideoVisible.collect {} }
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.isVideoVisible.value
    }

    @Test
    fun theVideoShowsExceptForAQuiz() {
        assertEquals(true, videoVisibleFor(UpgradeToPremiumSource.FROM_SHOW))
        assertEquals(false, videoVisibleFor(UpgradeToPremiumSource.FROM_QUIZ))
    }
}
