package com.microsoft.clarity.uc

import com.cyreza.presentation.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * GetStartedViewModel: tells the get-started screen where "skip" leads.
 */
@HiltViewModel
class f @Inject constructor(
    private val localStorage: com.microsoft.clarity.tb.f
) : BaseViewModel() {

    /**
     * True when the learning preferences are already stored (a difficulty and a study language, the
     * rule the splash screen uses for a complete profile): skip then goes straight to sign-up;
     * otherwise it goes through the onboarding slides, which lead to the preferences.
     */
    fun u(): Boolean = !localStorage.t0().isNullOrEmpty() && localStorage.B() != 0
}
