package com.microsoft.clarity.ub

import timber.log.Timber
import javax.inject.Inject

/**
 * AuthorizationAnalyticHelper: the analytics events of the way into the app (get started,
 * onboarding). No analytics service is joined to the build, so each event goes to the app's log.
 */
class b @Inject constructor() {

    /** The get-started screen was shown. */
    fun b() {
        Timber.i("analytics: get_started_shown")
    }

    /** The onboarding page at the given position was shown. */
    fun f(position: Int) {
        // The position is logged exactly as passed, with no shift to one-based.
        Timber.i("analytics: onboarding_page_shown %d", position)
    }

    /** The name page of the preferences was shown. */
    fun logNameScreenShown() {
        Timber.i("analytics: name_screen_shown")
    }

    /** The name was confirmed on the name page. */
    fun trackUserAuthorizationNameScreenSkipAction() {
        Timber.i("analytics: name_screen_confirmed")
    }

    /** The language to learn was chosen. */
    fun trackUserAuthorizationLanguageSelectionFinishAction() {
        Timber.i("analytics: language_selection_finished")
    }

    /** The sign-up screen was shown. */
    fun j() {
        Timber.i("analytics: sign_up_screen_shown")
    }

    /** The user signed in or up with the given provider. */
    fun a(provider: com.cyreza.domain.LoginProvider) {
        // %s writes the provider through its toString().
        Timber.i("analytics: authorized %s", provider)
    }

    /** The sign-in or sign-up finished. */
    fun i() {
        Timber.i("analytics: authorization_finished")
    }

    /** A screen of the way in was shown, by its event name. */
    fun logEvent(name: String) {
        // The name is passed as an argument, not as the format, so a '%' in it is printed as is.
        Timber.i("analytics: %s", name)
    }
}
