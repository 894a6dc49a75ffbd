package com.microsoft.clarity.ub

import javax.inject.Inject
import timber.log.Timber

/**
 * LanguageAnalyticHelper: the language screens' analytics events. No analytics SDK is in the
 * build, so each event goes to the log.
 */
class f @Inject constructor() {

    /** The language selection screen was shown. */
    fun trackScreenView() {
        Timber.i("language_screen_shown")
    }

    /** A language to learn was chosen. */
    fun b(languageName: String?) {
        // %s writes a null language name as the text null, and the event is still logged.
        Timber.i("learning_language_selected %s", languageName)
    }

    /** A language to speak was chosen. */
    fun a(languageName: String?) {
        // Same shape as the learning event; only the event name tells the two apart.
        Timber.i("speaking_language_selected %s", languageName)
    }
}
