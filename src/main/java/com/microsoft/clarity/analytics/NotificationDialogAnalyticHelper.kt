package com.microsoft.clarity.analytics

import timber.log.Timber
import javax.inject.Inject

/**
 * Analytics of the notification-permission dialog, by the screen it was opened from. No analytics
 * service is joined to the build, so each event goes to the app's log.
 */
class NotificationDialogAnalyticHelper @Inject constructor() {

    /**
     * All three events take the name of the screen the dialog was opened from. A null-free String
     * is required.
     */
    fun logDialogShown(screenName: String) {
        Timber.i("analytics: notification_dialog_shown %s", screenName)
    }

    fun logEnableClicked(screenName: String) {
        Timber.i("analytics: notification_dialog_enable %s", screenName)
    }

    fun logMaybeLaterClicked(screenName: String) {
        Timber.i("analytics: notification_dialog_maybe_later %s", screenName)
    }
}
